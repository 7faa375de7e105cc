/*
 * Supplies a fixed list of religious symbols through the SymbolGroup methods, with a resource
 * title and a three-symbol preview.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Stateless.
 */
public final class ReligionSymbols implements SymbolGroup {

  @Override
  public String getTitle(Context context) {
    // Title is read from resources through the given Context.
    return context.getResources().getString(R.string.religion);
  }

  @Override
  public String getPreview() {
    return "✟ ☪ ☮";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "֍",
        "֎",
        "\uD83D\uDD49\uFE0E",
        "\uD83D\uDD4A\uFE0E",
        "\uD83D\uDD4B\uFE0E",
        "\uD83D\uDD4C\uFE0E",
        "\uD83D\uDD4D\uFE0E",
        "\uD83D\uDD4E\uFE0E",
        "✙",
        "✚",
        "✛",
        "✜",
        "✝",
        "✞",
        "✟",
        "✠",
        "✡",
        "\u2626\uFE0E",
        "☧",
        "☨",
        "☩",
        "\u262A\uFE0E",
        "☫",
        "☬",
        "☭",
        "\u262E\uFE0E",
        "\u262F\uFE0E",
        "⛧",
        "⛩",
        "\uD83D\uDCFF\uFE0E",
    };
  }
}
