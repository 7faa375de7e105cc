/*
 * Supplies one fixed set of symbol strings through the SymbolGroup methods: a resource title, a
 * preview made of the first three entries, and an ascending list of surrogate-pair entries.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Holds no state, so repeated or concurrent calls give equal results.
 */
public final class CardSymbols implements SymbolGroup {

  /**
   * Resolves the title from the Context's resources on every call.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.cards);
  }

  /**
   * Holds the first three entries of the list, in list order, with single spaces between them; if
   * the list's head is changed, this string does not follow it.
   */
  @Override
  public String getPreview() {
    return "\uD83C\uDCA0 \uD83C\uDCA1 \uD83C\uDCA2";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[]{
        "\uD83C\uDCA0",
        "\uD83C\uDCA1",
        "\uD83C\uDCA2",
        "\uD83C\uDCA3",
        "\uD83C\uDCA4",
        "\uD83C\uDCA5",
        "\uD83C\uDCA6",
        "\uD83C\uDCA7",
        "\uD83C\uDCA8",
        "\uD83C\uDCA9",
        "\uD83C\uDCAA",
        "\uD83C\uDCAB",
        "\uD83C\uDCAC",
        "\uD83C\uDCAD",
        "\uD83C\uDCAE",
        "\uD83C\uDCB1",
        "\uD83C\uDCB2",
        "\uD83C\uDCB3",
        "\uD83C\uDCB4",
        "\uD83C\uDCB5",
        "\uD83C\uDCB6",
        "\uD83C\uDCB7",
        "\uD83C\uDCB8",
        "\uD83C\uDCB9",
        "\uD83C\uDCBA",
        "\uD83C\uDCBB",
        "\uD83C\uDCBC",
        "\uD83C\uDCBD",
        "\uD83C\uDCBE",
        "\uD83C\uDCBF",
        "\uD83C\uDCC1",
        "\uD83C\uDCC2",
        "\uD83C\uDCC3",
        "\uD83C\uDCC4",
        "\uD83C\uDCC5",
        "\uD83C\uDCC6",
        "\uD83C\uDCC7",
        "\uD83C\uDCC8",
        "\uD83C\uDCC9",
        "\uD83C\uDCCA",
        "\uD83C\uDCCB",
        "\uD83C\uDCCC",
        "\uD83C\uDCCD",
        "\uD83C\uDCCE",
        "\uD83C\uDCD1",
        "\uD83C\uDCD2",
        "\uD83C\uDCD3",
        "\uD83C\uDCD4",
        "\uD83C\uDCD5",
        "\uD83C\uDCD6",
        "\uD83C\uDCD7",
        "\uD83C\uDCD8",
        "\uD83C\uDCD9",
        "\uD83C\uDCDA",
        "\uD83C\uDCDB",
        "\uD83C\uDCDC",
        "\uD83C\uDCDD",
        "\uD83C\uDCDE",
        "\uD83C\uDCDF",
        "\uD83C\uDCE0",
        "\uD83C\uDCE1",
        "\uD83C\uDCE2",
        "\uD83C\uDCE3",
        "\uD83C\uDCE4",
        "\uD83C\uDCE5",
        "\uD83C\uDCE6",
        "\uD83C\uDCE7",
        "\uD83C\uDCE8",
        "\uD83C\uDCE9",
        "\uD83C\uDCEA",
        "\uD83C\uDCEB",
        "\uD83C\uDCEC",
        "\uD83C\uDCED",
        "\uD83C\uDCEE",
        "\uD83C\uDCEF",
        "\uD83C\uDCF0",
        "\uD83C\uDCF1",
        "\uD83C\uDCF2",
        "\uD83C\uDCF3",
        "\uD83C\uDCF4",
        "\uD83C\uDCF5",
    };
  }
}
