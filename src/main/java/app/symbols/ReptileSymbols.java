/*
 * Supplies a fixed list of surrogate-pair symbols through the SymbolGroup methods, with a resource
 * title and a preview drawn from the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Holds no fields.
 */
public final class ReptileSymbols implements SymbolGroup {

  /**
   * Title comes from the Context's resources.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.reptiles);
  }

  @Override
  public String getPreview() {
    // Uses the first, eighth and eighteenth entries of the list, space-separated, giving 8 chars.
    return "\uD80C\uDD99 \uD80C\uDD96 \uD80C\uDD9C";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "\uD80C\uDD99",
        "\uD80C\uDD9A",
        "\uD80C\uDD91",
        "\uD80C\uDD92",
        "\uD80C\uDD93",
        "\uD80C\uDD94",
        "\uD80C\uDD95",
        "\uD80C\uDD96",
        "\uD80C\uDD8A",
        "\uD80C\uDD8D",
        "\uD80C\uDDA3",
        "\uD80C\uDDA4",
        "\uD80C\uDDA5",
        "\uD80C\uDDA6",
        "\uD80C\uDDA7",
        "\uD80C\uDDA8",
        "\uD80C\uDD9B",
        "\uD80C\uDD9C",
        "\uD80C\uDD9D",
        "\uD80C\uDD9E",
        "\uD80C\uDD9F",
        "\uD80C\uDDA0",
        "\uD80C\uDDA2",
    };
  }
}
