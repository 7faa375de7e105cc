/*
 * Supplies a fixed list of floral and ornament symbols through the SymbolGroup methods, mixing
 * single chars with surrogate-pair entries.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * No state is kept between calls.
 */
public final class FlowerSymbols implements SymbolGroup {

  /**
   * Title comes from the Context's resources on each call.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.flowers);
  }

  @Override
  public String getPreview() {
    // All three preview symbols also appear in the list below, each as a single char.
    return "❇ ❁ ֍";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "❀",
        "❁",
        "❃",
        "✿",
        "❀",
        "✿",
        "✾",
        "⚜",
        "⚘",
        "☘",
        "\u2725",
        "\u2724",
        "\u2723",
        "❇",
        "❈",
        "❉",
        "❊",
        "❋",
        "✽",
        "✽",
        "✼",
        "✼",
        "✻",
        "\uA564",
        "\uA565",
        "⁕",
        "\uA66E",
        "\uD80C\uDDCB",
        "\uD80C\uDC59",
        "\uD80C\uDDB9",
        "\uD80C\uDDD1",
        "\uD80C\uDDCA",
        "\uD80C\uDDEC",
        "\uD80C\uDDB1",
        "\uD80C\uDEC7",
        "\uD80C\uDDD7",
        "\uD80C\uDDDA",
        "\uD80C\uDDB8",
        "\uD80C\uDDE3",
        "֎",
        "\uD80C\uDDAD",
        "\uD80C\uDDB0",
        "֍",
        "\uD80C\uDC4B",
        "\uD80C\uDDBC",
        "\uD80C\uDDD5",
        "\uD80C\uDDDB",
        "\uD80C\uDDDF",
    };
  }
}
