/*
 * Supplies a fixed list of surrogate-pair symbols through the SymbolGroup methods, with a resource
 * title and a three-symbol preview taken from the head of the list.
 */
package app.symbols;

import android.content.Context;

import com.renveno.keyboardfonts.fonts.R;

/**
 * Holds no state; all three methods only return constants or a resource lookup.
 */
public final class PeopleSymbols implements SymbolGroup {

  /**
   * Resolves the title via the Context's resources, so it tracks that Context's configuration.
   */
  @Override
  public String getTitle(Context context) {
    return context.getResources().getString(R.string.people_and_activities);
  }

  @Override
  public String getPreview() {
    // Takes the first, second and fourth entries of the list, space-separated, for 3 × 2 + 2 = 8
    // chars.
    return "\uD80C\uDC1E \uD80C\uDC1F \uD80C\uDC21";
  }

  @Override
  public CharSequence[] getSymbols() {
    return new CharSequence[] {
        "\uD80C\uDC1E",
        "\uD80C\uDC1F",
        "\uD80C\uDC20",
        "\uD80C\uDC21",
        "\uD80C\uDC22",
        "\uD80C\uDC23",
        "\uD80C\uDC24",
        "\uD80C\uDC25",
        "\uD80C\uDC26",
        "\uD80C\uDC27",
        "\uD80C\uDC28",
        "\uD80C\uDC29",
        "\uD80C\uDC2A",
        "\uD80C\uDC2B",
        "\uD80C\uDC2C",
        "\uD80C\uDC00",
        "\uD80C\uDC01",
        "\uD80C\uDC02",
        "\uD80C\uDC03",
        "\uD80C\uDC04",
        "\uD80C\uDC05",
        "\uD80C\uDC06",
        "\uD80C\uDC07",
        "\uD80C\uDC08",
        "\uD80C\uDC09",
        "\uD80C\uDC0A",
        "\uD80C\uDC0B",
        "\uD80C\uDC0C",
        "\uD80C\uDC0D",
        "\uD80C\uDC0E",
        "\uD80C\uDC0F",
        "\uD80C\uDC11",
        "\uD80C\uDC12",
        "\uD80C\uDC13",
        "\uD80C\uDC14",
        "\uD80C\uDC15",
        "\uD80C\uDC16",
        "\uD80C\uDC17",
        "\uD80C\uDC18",
        "\uD80C\uDC19",
        "\uD80C\uDC1A",
        "\uD80C\uDC1B",
        "\uD80C\uDC1C",
        "\uD80C\uDC1D",
        "\uD80C\uDC41",
        "\uD80C\uDC42",
        "\uD80C\uDC43",
        "\uD80C\uDC44",
        "\uD80C\uDC45",
        "\uD80C\uDC46",
        "\uD80C\uDC47",
        "\uD80C\uDC48",
        "\uD80C\uDC49",
        "\uD80C\uDC4A",
        "\uD80C\uDC4B",
        "\uD80C\uDC4C",
        "\uD80C\uDC4D",
        "\uD80C\uDC4E",
        "\uD80C\uDC4F",
        "\uD80C\uDC50",
        "\uD80C\uDC51",
        "\uD80C\uDC52",
        "\uD80C\uDC53",
        "\uD80C\uDC54",
        "\uD80C\uDC55",
        "\uD80C\uDC56",
        "\uD80C\uDC57",
        "\uD80C\uDC58",
        "\uD80C\uDC59",
        "\uD80C\uDC2D",
        "\uD80C\uDC2E",
        "\uD80C\uDC2F",
        "\uD80C\uDC30",
        "\uD80C\uDC31",
        "\uD80C\uDC32",
        "\uD80C\uDC33",
        "\uD80C\uDC34",
        "\uD80C\uDC35",
        "\uD80C\uDC36",
        "\uD80C\uDC37",
        "\uD80C\uDC38",
        "\uD80C\uDC39",
        "\uD80C\uDC3A",
        "\uD80C\uDC3B",
        "\uD80C\uDC3C",
        "\uD80C\uDC3D",
        "\uD80C\uDC3E",
        "\uD80C\uDC3F",
        "\uD80C\uDC40",
        "\uD80C\uDC72",
        "\uD80C\uDC5A",
        "\uD80C\uDC5B",
        "\uD80C\uDC5C",
        "\uD80C\uDC5D",
        "\uD80C\uDC5E",
        "\uD80C\uDC5F",
        "\uD80C\uDC60",
        "\uD80C\uDC61",
        "\uD80C\uDC62",
        "\uD80C\uDC63",
        "\uD80C\uDC64",
        "\uD80C\uDC65",
        "\uD80C\uDC66",
        "\uD80C\uDC67",
        "\uD80C\uDC68",
        "\uD80C\uDC69",
        "\uD80C\uDC6A",
        "\uD80C\uDC6B",
        "\uD80C\uDC6C",
        "\uD80C\uDC6D",
        "\uD80C\uDC6E",
        "\uD80C\uDC6F",
        "\uD80C\uDC70",
        "\uD80C\uDC71",
        "\uD80C\uDC73",
        "\uD80C\uDC74",
        "\uD80C\uDC75",
    };
  }
}
