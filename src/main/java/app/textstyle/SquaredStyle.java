/*
 * Defines a letter style of supplementary-plane glyphs written as surrogate pairs with no
 * variation selector, so each entry is two chars long. Both case tables hold the same 27 strings,
 * which makes upper and lower input look alike, while the accent switches still differ by case.
 * getStyled hands this object to LetterStyle.StyleLookup.
 */
package app.textstyle;

public final class SquaredStyle implements LetterStyle {
  @Override
  public CharSequence[] getLowerStyles() {
    return new CharSequence[]{
        "\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34",
        "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39",
        "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E",
        "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43",
        "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48",
        "\uD83C\uDD49", "\uD83C\uDD3D"
    };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[]{
        "\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34",
        "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39",
        "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E",
        "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43",
        "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48",
        "\uD83C\uDD49", "\uD83C\uDD3D"
    };
  }

  @Override
  public CharSequence[] getVariants(int codePoint) {
    return switch (codePoint) {
      case 'a' -> new CharSequence[]{"æ", "ã", "å", "ā", "à", "á", "â", "ä"};
      case 'c' -> new CharSequence[]{"ç"};
      case 'e' -> new CharSequence[]{"ē", "ê", "ë", "è", "é",};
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
  public String getTitle() {
    return "\uD83C\uDD31\uD83C\uDD3E\uD83C\uDD47\uD83C\uDD34\uD83C\uDD42";
  }
}
