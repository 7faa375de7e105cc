/*
 * Supplies a second mixed set of decorative symbols through the SymbolGroup methods, with a
 * resource title and a preview drawn from the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Stateless.
 */
public final class SecondarySymbols implements SymbolGroup {

  @Override
  public String getTitle(Context context) {
    // Resolved through the Context's resources on each call.
    return context.getResources().getString(R.string.symbols_2);
  }

  @Override
  public String getPreview() {
    // The sixteenth, seventh and fifteenth entries of the list, joined by spaces.
    return "☘ ☩ \u2698";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "\uD83D\uDD49\uFE0E",
        "✙",
        "✚",
        "\u2626\uFE0E",
        "☧",
        "☨",
        "☩",
        "⛧",
        "\uFB62",
        " \u03E1",
        "⍢",
        "⍩",
        "\uA447",
        "❈",
        "\u2698",
        "☘",
        "✼",
        "ஜ",
        "۩",
        "\u2725",
        "࿐",
        "෴",
        "⇜",
        "⇝",
        "\u219C",
        "\u219D",
    };
  }
}
