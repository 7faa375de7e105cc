/*
 * Supplies ready-made multi-character decorations through the SymbolGroup methods, each entry
 * inserted as one unit rather than as a single symbol.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Stateless, like the other groups.
 */
public final class CombinationSymbols implements SymbolGroup {

  /**
   * Fetched from the Context's resources at call time.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.combinations);
  }

  /**
   * A single decoration equal to the first entry of getSymbols(), not several symbols joined by
   * spaces.
   */
  @Override
  public String getPreview() {
    return "⋋♡⋌";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "⋋♡⋌",
        "⛧彡",
        "≛≛",
        "༺ ༻",
        "♪彡",
        "\u0B9C\u06DE\u0B9C",
        "۩۞۩",
        "乂✰☆",
        "☆✰乂",
        "༒☬",
        "༒❦",
        "❦༒",
        "《《☆",
        "☆》》",
        "◉✿",
        "✿◉",
        "╰☆☆",
        "☆☆╮",
        "»»—⍟",
        "⍟—««",
        "༆ ᴛᴇxᴛ",
        "《и》",
        "༒⛧༒",
        "༺♡༻",
        "\u0F3A\u2698\u0F3B",
        "\u22CB\u2741\u22CC",
        "✱✱",
        "⋉⋊",
        "⋉♡⋊",
        "≜≜",
        "⌂⌂⌂",
        "♬彡",
        "⊕═⊕",
        "\u0F3A\uD83D\uDD41\u0F3B",
        "\u2756\u01AC\u029C\u1D07",
        "╰OP╯",
        "⁖℘༒",
        "♢○○",
        "*•.¸♡",
        "╰⁔╯",
        "\u15AB\u2727",
        "≡✧≡",
        "\u22DE\u22DF",
        "\u3032\u1D39\u1D43\u1DA0\u2071\u1D43\u0FD0",
        "⚭⚯⚭",
        " ",
        "⚭",
        "-‘๑’-",
        ": \u0317\u0300\u279B",
        "\uA565",
        "✧˚ · .",
        "\u0F09\u2027\u208A\u02DA.",
        "˚ · .",
        "♡.﹀﹀.♡",
        "○ ○",
        "\u21B3 \u0F09\u2027\u208A",
        "\uFE3D\uFE3D",
        "\uFE3E\uFE3E",
    };
  }
}
