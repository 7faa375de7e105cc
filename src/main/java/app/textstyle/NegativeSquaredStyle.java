/*
 * Defines a letter style whose glyphs lie outside the Basic Multilingual Plane. Each entry is
 * therefore written as a surrogate pair followed by U+FE0E, three chars in all. The lower and
 * upper tables hold the same 27 strings, so this style's output does not show case, while the
 * variant switches still return distinct lower and capital accented forms. getStyled passes this
 * object to LetterStyle.StyleLookup.
 */
package app.textstyle;

public final class NegativeSquaredStyle implements LetterStyle {
  @Override
  public CharSequence[] getLowerStyles() {
    return new CharSequence[]{
        "\uD83C\uDD50\uFE0E", "\uD83C\uDD51\uFE0E", "\uD83C\uDD52\uFE0E", "\uD83C\uDD53\uFE0E", "\uD83C\uDD54\uFE0E",
        "\uD83C\uDD55\uFE0E", "\uD83C\uDD56\uFE0E", "\uD83C\uDD57\uFE0E", "\uD83C\uDD58\uFE0E", "\uD83C\uDD59\uFE0E",
        "\uD83C\uDD5A\uFE0E", "\uD83C\uDD5B\uFE0E", "\uD83C\uDD5C\uFE0E", "\uD83C\uDD5D\uFE0E", "\uD83C\uDD5E\uFE0E",
        "\uD83C\uDD5F\uFE0E", "\uD83C\uDD60\uFE0E", "\uD83C\uDD61\uFE0E", "\uD83C\uDD62\uFE0E", "\uD83C\uDD63\uFE0E",
        "\uD83C\uDD64\uFE0E", "\uD83C\uDD65\uFE0E", "\uD83C\uDD66\uFE0E", "\uD83C\uDD67\uFE0E", "\uD83C\uDD68\uFE0E",
        "\uD83C\uDD69\uFE0E", "\uD83C\uDD5D\uFE0E"
    };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[]{
        "\uD83C\uDD50\uFE0E", "\uD83C\uDD51\uFE0E", "\uD83C\uDD52\uFE0E", "\uD83C\uDD53\uFE0E", "\uD83C\uDD54\uFE0E",
        "\uD83C\uDD55\uFE0E", "\uD83C\uDD56\uFE0E", "\uD83C\uDD57\uFE0E", "\uD83C\uDD58\uFE0E", "\uD83C\uDD59\uFE0E",
        "\uD83C\uDD5A\uFE0E", "\uD83C\uDD5B\uFE0E", "\uD83C\uDD5C\uFE0E", "\uD83C\uDD5D\uFE0E", "\uD83C\uDD5E\uFE0E",
        "\uD83C\uDD5F\uFE0E", "\uD83C\uDD60\uFE0E", "\uD83C\uDD61\uFE0E", "\uD83C\uDD62\uFE0E", "\uD83C\uDD63\uFE0E",
        "\uD83C\uDD64\uFE0E", "\uD83C\uDD65\uFE0E", "\uD83C\uDD66\uFE0E", "\uD83C\uDD67\uFE0E", "\uD83C\uDD68\uFE0E",
        "\uD83C\uDD69\uFE0E", "\uD83C\uDD5D\uFE0E"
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
  public String getTitle() {
    return "\uD83C\uDD52\uFE0E\uD83C\uDD58\uFE0E\uD83C\uDD61\uFE0E\uD83C\uDD52\uFE0E\uD83C\uDD5B\uFE0E\uD83C\uDD54\uFE0E";
  }
}
