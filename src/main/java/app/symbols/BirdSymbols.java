/*
 * Supplies one fixed set of symbol strings through the SymbolGroup methods: a resource title, a
 * three-symbol preview and a contiguous run of entries.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Stateless; nothing is cached between calls.
 */
public final class BirdSymbols implements SymbolGroup {

  /**
   * Reads the title from the Context's resources each time it is asked, so it follows that
   * Context's resource configuration.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.birds);
  }

  /**
   * Uses the ninth, thirteenth and first entries of the list, in that order, separated by single
   * spaces, giving 8 chars.
   */
  @Override
  public String getPreview() {
    return "\uD80C\uDD47 \uD80C\uDD4B \uD80C\uDD3F";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "\uD80C\uDD3F",
        "\uD80C\uDD40",
        "\uD80C\uDD41",
        "\uD80C\uDD42",
        "\uD80C\uDD43",
        "\uD80C\uDD44",
        "\uD80C\uDD45",
        "\uD80C\uDD46",
        "\uD80C\uDD47",
        "\uD80C\uDD48",
        "\uD80C\uDD49",
        "\uD80C\uDD4A",
        "\uD80C\uDD4B",
        "\uD80C\uDD4C",
        "\uD80C\uDD4D",
        "\uD80C\uDD4E",
        "\uD80C\uDD4F",
        "\uD80C\uDD50",
        "\uD80C\uDD51",
        "\uD80C\uDD52",
        "\uD80C\uDD53",
        "\uD80C\uDD54",
        "\uD80C\uDD55",
        "\uD80C\uDD56",
        "\uD80C\uDD57",
        "\uD80C\uDD58",
        "\uD80C\uDD59",
        "\uD80C\uDD5A",
        "\uD80C\uDD5B",
        "\uD80C\uDD5C",
        "\uD80C\uDD5D",
        "\uD80C\uDD5E",
        "\uD80C\uDD5F",
        "\uD80C\uDD60",
        "\uD80C\uDD61",
        "\uD80C\uDD62",
        "\uD80C\uDD63",
        "\uD80C\uDD64",
        "\uD80C\uDD65",
        "\uD80C\uDD66",
        "\uD80C\uDD67",
        "\uD80C\uDD68",
        "\uD80C\uDD69",
        "\uD80C\uDD6A",
        "\uD80C\uDD6B",
        "\uD80C\uDD6C",
        "\uD80C\uDD6D",
        "\uD80C\uDD6E",
        "\uD80C\uDD6F",
        "\uD80C\uDD70",
        "\uD80C\uDD71",
        "\uD80C\uDD72",
        "\uD80C\uDD73",
        "\uD80C\uDD74",
        "\uD80C\uDD75",
        "\uD80C\uDD76",
        "\uD80C\uDD77",
        "\uD80C\uDD78",
        "\uD80C\uDD79",
        "\uD80C\uDD7A",
        "\uD80C\uDD7B",
        "\uD80C\uDD7C",
    };
  }
}
