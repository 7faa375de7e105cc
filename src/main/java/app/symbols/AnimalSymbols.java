/*
 * Supplies one fixed set of symbol strings through the SymbolGroup methods: a title read from app
 * resources, a three-symbol preview line, and the full list of entries.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Has no fields, so every instance behaves the same and its methods can be called in any order.
 */
public final class AnimalSymbols implements SymbolGroup {

  /**
   * Looks the title up through the given Context's resources on each call, so the text follows
   * whatever resource configuration that Context carries.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.animals);
  }

  /**
   * Joins three entries from the list below with single spaces; each entry is two UTF-16 chars, so
   * the string is 3 × 2 + 2 = 8 chars long.
   */
  @Override
  public String getPreview() {
    return "\uD80C\uDCE5 \uD80C\uDCD8 \uD80C\uDCDF";
  }

  @Override
  public CharSequence[] getSymbols() {
    // Builds a new array on every call, so a caller may reorder or overwrite it without changing
    // what later calls return; each entry is one surrogate pair, which is why length() reports 2
    // for a single shown symbol.
    return new CharSequence[] {
        "\uD80C\uDCE5",
        "\uD80C\uDCE0",
        "\uD80C\uDCF0",
        "\uD80C\uDCF1",
        "\uD80C\uDCEF",
        "\uD80C\uDCED",
        "\uD80C\uDCF8",
        "\uD80C\uDCF5",
        "\uD80C\uDCD7",
        "\uD80C\uDCD8",
        "\uD80C\uDCD9",
        "\uD80C\uDCDF",
        "\uD80C\uDD00",
        "\uD80C\uDD01",
        "\uD80C\uDD02",
        "\uD80C\uDD03",
        "\uD80C\uDCDA",
        "\uD80C\uDCDB",
        "\uD80C\uDCDC",
        "\uD80C\uDCDD",
        "\uD80C\uDCDE",
        "\uD80C\uDCD2",
        "\uD80C\uDCD3",
        "\uD80C\uDCD4",
        "\uD80C\uDCD5",
        "\uD80C\uDCD6",
        "\uD80C\uDCE1",
        "\uD80C\uDCE2",
        "\uD80C\uDCE6",
        "\uD80C\uDCE9",
        "\uD80C\uDCEB",
        "\uD80C\uDCEC",
        "\uD80C\uDCEE",
        "\uD80C\uDCF2",
        "\uD80C\uDCF4",
        "\uD80C\uDCF6",
        "\uD80C\uDCF7",
        "\uD80C\uDCF9",
        "\uD80C\uDCFB",
        "\uD80C\uDCFD",
        "\uD80C\uDCFE",
        "\uD80C\uDD04",
        "\uD80C\uDD05",
        "\uD80C\uDD06",
    };
  }
}
