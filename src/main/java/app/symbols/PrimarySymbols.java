/*
 * Supplies a general-purpose set of decorative symbols through the SymbolGroup methods, with a
 * resource title and a preview taken from the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * No fields, so instances are interchangeable.
 */
public final class PrimarySymbols implements SymbolGroup {

  @Override
  public String getTitle(Context context) {
    // Title resource is resolved through the Context at call time.
    return context.getResources().getString(R.string.symbols_1);
  }

  @Override
  public String getPreview() {
    // The first, sixth and fifteenth entries of the list, separated by spaces.
    return "✡ ⋈ ༻";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "✡",
        "\u10DA",
        "₪",
        "≛",
        "☄",
        "⋈",
        "⊕",
        "❀",
        "⊞",
        "⌗",
        "⋉",
        "⋊",
        "༺",
        "♡",
        "༻",
        "彡",
        "★",
        "\u0F12",
        "\u0F06",
        "\u0F04",
        "✯",
        "❝",
        "❞",
        "⫸",
        "⫷",
        "⊟",
        "⊠",
        "☯",
        "☽",
        "☾",
        "❖",
        "♆",
        "☬",
        "☫",
        "☩",
        "✠",
        "✡",
        "✢",
        "♔",
        "\u2765",
        "\u0F0A\u02DA",
        "௹",
        "֍",
        "∝",
        "⊶",
        "♫",
        "♯",
        "\uD83D\uDD49\uFE0E",
        "✭",
        "✮",
        "۞",
        "✲",
        "✱",
        "∾",
        " \u2291",
        "\u2292",
        "\u22CB",
        "\u22CC",
        "⊛",
        "⊜",
        "☼",
        "\u2608",
        "\uD83D\uDD4D\uFE0E",
    };
  }
}
