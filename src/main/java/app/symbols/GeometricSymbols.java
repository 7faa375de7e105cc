/*
 * Supplies a fixed list of box, triangle, line and circle characters through the SymbolGroup
 * methods, with a resource title and a preview drawn from the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * No fields, so instances are interchangeable.
 */
public final class GeometricSymbols implements SymbolGroup {

  /**
   * Title is read from the Context's resources each call.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.geometric);
  }

  @Override
  public String getPreview() {
    // Uses the first, second and fifth entries of the list, in that order, with spaces between
    // them.
    return "\u2445 ⊞ ⊠";
  }

  @Override
  public CharSequence[] getSymbols() {
    // Every entry is a single BMP char, so length() is 1 for each. "〴" and "≜" also appear in
    // other groups. Each group builds its own array, so an edit here does not change the others. A
    // new array is returned per call.
    return new CharSequence[] {
        "\u2445",
        "⊞",
        "⊟",
        "◫",
        "⊠",
        "⊡",
        "▢",
        "▣",
        "▤",
        "▥",
        "▦",
        "▧",
        "▨",
        "▩",
        "▭",
        "▯",
        "⎔",
        "⎚",
        "☖",
        "▂",
        "▰",
        "▱",
        "◧",
        "◨",
        "◩",
        "◪",
        "⋖",
        "⋗",
        "⋪",
        "⋫",
        "⋬",
        "⋭",
        "⊿",
        "◬",
        "◁",
        "△",
        "▽",
        "▷",
        "◭",
        "◮",
        "≜",
        "\u2444",
        "\u2440",
        "╳",
        "╲",
        "╱",
        "︶",
        "︵",
        "☰",
        "☱",
        "☲",
        "☳",
        "☴",
        "☵",
        "☶",
        "☷",
        "〄",
        "﹏",
        "﹋",
        "〴",
        "\u3006",
        "⊘",
        "⊚",
        "⊛",
        "⊜",
        "⊝",
        "◍",
        "◎",
        "⊗",
        "⊙",
        "⊕",
        "⊖",
        "◠",
        "◡",
        "◯",
    };
  }
}
