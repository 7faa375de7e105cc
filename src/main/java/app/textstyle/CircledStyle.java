/*
 * Supplies one letter style whose lookup tables map 27 positions to single-char glyphs in the
 * Basic Multilingual Plane, together with accented-letter variant lists and a display title. Every
 * getter builds a new array on each call, so a caller can change a result without affecting later
 * calls. getStyled passes this object to LetterStyle.StyleLookup and returns whatever that helper
 * gives back.
 */
package app.textstyle;

public final class CircledStyle implements LetterStyle { // [ⓐ, ⓑ, ⓒ, ⓓ, ⓔ, ⓕ, ⓖ, ⓗ, ⓘ, ⓙ, ⓚ, ⓛ, ⓜ, ⓝ, ⓞ, ⓟ, ⓠ, ⓡ, ⓢ, ⓣ, ⓤ, ⓥ, ⓦ, ⓧ, ⓨ, ⓩ, ⓝ]
  @Override
  public CharSequence[] getLowerStyles() {
    return new CharSequence[]{
        "\u24D0", "\u24D1", "\u24D2", "\u24D3", "\u24D4", "\u24D5", "\u24D6", "\u24D7",
        "\u24D8", "\u24D9", "\u24DA", "\u24DB", "\u24DC", "\u24DD", "\u24DE", "\u24DF",
        "\u24E0", "\u24E1", "\u24E2", "\u24E3", "\u24E4", "\u24E5", "\u24E6", "\u24E7",
        "\u24E8", "\u24E9", "\u24DD"
    };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[]{
        "\u24B6\uFE0E", "\u24B7\uFE0E", "\u24B8\uFE0E", "\u24B9\uFE0E", "\u24BA\uFE0E",
        "\u24BB\uFE0E", "\u24BC\uFE0E", "\u24BD\uFE0E", "\u24BE\uFE0E", "\u24BF\uFE0E",
        "\u24C0\uFE0E", "\u24C1\uFE0E", "\u24C2\uFE0E", "\u24C3\uFE0E", "\u24C4\uFE0E",
        "\u24C5\uFE0E", "\u24C6\uFE0E", "\u24C7\uFE0E", "\u24C8\uFE0E", "\u24C9\uFE0E",
        "\u24CA\uFE0E", "\u24CB\uFE0E", "\u24CC\uFE0E", "\u24CD\uFE0E", "\u24CE\uFE0E",
        "\u24CF\uFE0E", "\u24C3\uFE0E"
    };
  }

  @Override
  public CharSequence[] getVariants(int codePoint) {
    return switch (codePoint) {
      case 'a' -> new CharSequence[]{"æ", "ã", "å", "ā", "à", "á", "â", "ä"};
      case 'c' -> new CharSequence[]{"ç"};
      case 'e' -> new CharSequence[]{"ē", "ê", "ë", "è", "é"};
      case 'i' -> new CharSequence[]{"ì", "ï", "ī", "î", "í"};
      case 's' -> new CharSequence[]{"ß"};
      case 'u' -> new CharSequence[]{"ū", "ü", "ù", "û", "ú"};
      case 'n' -> new CharSequence[]{"ñ"};
      case 'o' -> new CharSequence[]{"õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó"};
      default -> new CharSequence[]{"A", "A", "A", "A"};
    };
  }

  @Override
  public CharSequence[] getUpperVariants(int codePoint) {
    return switch (codePoint) {
      case 'a' -> new CharSequence[]{"Æ", "Ã", "Å", "Ā", "À", "Á", "Â", "Ä"};
      case 'c' -> new CharSequence[]{"Ç"};
      case 'e' -> new CharSequence[]{"Ē", "Ê", "Ë", "È", "É"};
      case 'i' -> new CharSequence[]{"Ì", "Ï", "Ī", "Î", "Í"};
      case 's' -> new CharSequence[]{"ẞ"};
      case 'u' -> new CharSequence[]{"Ū", "Ü", "Ù", "Û", "Ú"};
      case 'n' -> new CharSequence[]{"Ñ"};
      case 'o' -> new CharSequence[]{"Õ", "Ō", "Œ", "Ø", "Ò", "Ö", "Ô", "Ó"};
      default -> new CharSequence[]{"A", "A", "A", "A"};
    };
  }

  @Override
  public CharSequence getStyled(int codePoint, boolean upper) {
    return LetterStyle.StyleLookup.lookupStyled(this, codePoint, upper);
  }

  @Override
  public String getTitle() { // 'C' 'I' 'R' 'C' 'L' 'E'
    return "\u24B8" + "\u24D8" + "\u24E1" + "\u24D2" + "\u24DB" + "\u24D4";
  }
}
