/*
 * Defines a letter style that appends the combining mark U+20E0 after a plain base letter, so each
 * table entry is two chars long and renders as one overlaid glyph. The two 27-entry tables, the
 * variant switches and the title all follow that pattern. getStyled leaves the choice of entry to
 * LetterStyle.StyleLookup, passing it this object.
 */
package app.textstyle;

public final class CombiningOverlayStyle implements LetterStyle {
  @Override
  public CharSequence[] getLowerStyles() {
    return new CharSequence[]{
        "a\u20E0", "b\u20E0", "c\u20E0", "d\u20E0", "e\u20E0", "f\u20E0", "g\u20E0", "h\u20E0", "i\u20E0", "j\u20E0", "k\u20E0", "l\u20E0", "m\u20E0", "n\u20E0", "o\u20E0", "p\u20E0",
        "q\u20E0", "r\u20E0", "s\u20E0", "t\u20E0", "u\u20E0", "v\u20E0", "w\u20E0", "x\u20E0", "y\u20E0", "z\u20E0", "\u00F1\u20E0"
    };


  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[]{
        "A\u20E0", "B\u20E0", "C\u20E0", "D\u20E0", "E\u20E0", "F\u20E0", "G\u20E0", "H\u20E0", "I\u20E0", "J\u20E0", "K\u20E0", "L\u20E0", "M\u20E0", "N\u20E0", "O\u20E0", "P\u20E0",
        "Q\u20E0", "R\u20E0", "S\u20E0", "T\u20E0", "U\u20E0", "V\u20E0", "W\u20E0", "X\u20E0", "Y\u20E0", "Z\u20E0", "\u00D1\u20E0"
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
    return "S\u20E0t\u20E0o\u20E0p\u20E0";
  }
}
