/*
 * Supplies a fixed list of assorted face, figure and gender symbols through the SymbolGroup
 * methods, with a resource title and a preview.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Stateless.
 */
public final class GenderSymbols implements SymbolGroup {

  /**
   * Resource string looked up through the Context each call.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.gender);
  }

  @Override
  public String getPreview() {
    // None of these three characters occurs in the list below, so the preview is not built from
    // the group's own entries.
    return "ϟ ℃ ☼";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "☻",
        "☿",
        "〠",
        "ヅ",
        "ツ",
        "㋡",
        "웃",
        "유",
        "ü",
        "Ü",
        "ت",
        "シ",
        "ッ",
        "㋛",
        "웃",
        "\u035F",
        "\u031F",
        "\uA447",
        "\uA426",
        "\uA420",
        "\uA421",
        "\uA415",
        "\uA307",
        "\uA308",
        "\uA255",
        "\uA20B",
        "\uA20C",
        "\uA19B",
        "\uA19C",
        "\uA0FC",
        "☠",
        "☃",
        "〲",
        "〴",
        "ϡ",
        "\uFB62",
        "⍢",
        "⍣",
        "⍤",
        "⍥",
        "⍨",
        "⍩",
        "ὃ",
        "\u1F55",
        "ὣ",
        "\u0476",
        "Ӫ",
        "\u04EB",
        "⚣",
        "⚤",
        "⚥",
        "⚦",
        "⚧",
        "⚨",
        "⚢",
    };
  }
}
