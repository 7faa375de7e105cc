/*
 * Defines a letter style that follows each plain base letter with the combining mark U+0336,
 * giving two-char entries drawn as struck-through letters. The 27-entry lower and upper tables,
 * the accent switches and the title all share that shape. getStyled passes this object to
 * LetterStyle.StyleLookup.
 */
package app.textstyle;

public final class StrikethroughStyle2 implements
    LetterStyle { // [a̶, b̶, c̶, d̶, e̶, f̶, g̶, h̶, i̶, j̶, k̶, l̶, m̶, n̶, o̶, p̶, q̶, r̶, s̶, t̶, u̶, v̶, w̶, x̶, y̶, z̶, ñ̶]
  @Override
  public CharSequence[] getLowerStyles() {
    return new CharSequence[]{
        "a\u0336", "b\u0336", "c\u0336", "d\u0336", "e\u0336", "f\u0336", "g\u0336", "h\u0336", "i\u0336", "j\u0336", "k\u0336", "l\u0336", "m\u0336", "n\u0336", "o\u0336", "p\u0336",
        "q\u0336", "r\u0336", "s\u0336", "t\u0336", "u\u0336", "v\u0336", "w\u0336", "x\u0336", "y\u0336", "z\u0336", "\u00F1\u0336"
    };


  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[]{
        "A\u0336", "B\u0336", "C\u0336", "D\u0336", "E\u0336", "F\u0336", "G\u0336", "H\u0336", "I\u0336", "J\u0336", "K\u0336", "L\u0336", "M\u0336", "N\u0336", "O\u0336", "P\u0336",
        "Q\u0336", "R\u0336", "S\u0336", "T\u0336", "U\u0336", "V\u0336", "W\u0336", "X\u0336", "Y\u0336", "Z\u0336", "\u00D1\u0336"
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
    return "S\u0336t\u0336r\u0336i\u0336k\u0336e\u0336t\u0336h\u0336r\u0336o\u0336u\u0336g\u0336h\u0336";
  }
}
