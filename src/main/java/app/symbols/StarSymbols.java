/*
 * Supplies a fixed list of star, asterisk and flower-star characters through the SymbolGroup
 * methods, with a resource title and a preview drawn from the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * No fields; every instance behaves the same.
 */
public final class StarSymbols implements SymbolGroup {

  /**
   * Title is looked up through the Context's resources on each call.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.stars);
  }

  @Override
  public String getPreview() {
    // The second, third and ninth entries of the list, separated by single spaces, for 5 chars.
    return "☆ ✡ ✬";
  }

  @Override
  public CharSequence[] getSymbols() {
    // Every entry is a single BMP char, so each has length 1. "✲" occurs twice, so list positions
    // are not unique keys. A new array is built on each call.
    return new CharSequence[] {
        "★",
        "☆",
        "✡",
        "✦",
        "✧",
        "✩",
        "✪",
        "✫",
        "✬",
        "✭",
        "✮",
        "✯",
        "✰",
        "⁂",
        "⁎",
        "⁑",
        "✢",
        "✣",
        "✤",
        "✥",
        "✱",
        "✲",
        "✳",
        "✴",
        "✵",
        "✶",
        "✷",
        "✸",
        "✹",
        "✺",
        "✻",
        "✼",
        "✽",
        "✾",
        "✿",
        "❀",
        "❁",
        "❂",
        "❃",
        "❇",
        "❈",
        "❉",
        "❊",
        "❋",
        "❆",
        "❅",
        "⋆",
        "≛",
        "\u156F",
        "✲",
        "\u0FCF",
        "\uA670",
        "۞",
        "⭒",
        "⍟",
    };
  }
}
