/*
 * Gives a letter style that follows each Latin letter with U+0488, the combining Cyrillic hundred
 * thousands sign. getStyled hands this object to StyleLookup.lookupStyled, which reads the style
 * arrays through the LetterStyle methods. The accented variant tables are the same as in
 * SmallCapsStyle, SquaredLettersStyle, StrikethroughStyle and UnderlinedStyle.
 */
package app.textstyle;

public final class CyrillicEnclosingStyle implements LetterStyle {
  @Override
  public CharSequence[] getVariants(int letter) {
    // Keyed by the lowercase letter code. Each call returns a new array, so a caller may change it
    // without affecting later results.
    switch (letter) {
      case 'a': return new CharSequence[] { "æ", "ã", "å", "ā", "à", "á", "â", "ä" };
      case 'c': return new CharSequence[] { "ç" };
      case 'n': return new CharSequence[] { "ñ" };
      case 'o': return new CharSequence[] { "õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó" };
      case 's': return new CharSequence[] { "ß" };
      case 'u': return new CharSequence[] { "ū", "ü", "ù", "û", "ú" };
      case 'i': return new CharSequence[] { "ì", "ï", "ī", "î", "í" };
      case 'e': return new CharSequence[] { "ē", "ê", "ë", "è", "é" };
      // Any letter other than the eight listed, including an uppercase code, gets four plain "A"
      // entries rather than an empty array.
      default: return new CharSequence[] { "A", "A", "A", "A" };
    }
  }

  @Override
  public CharSequence[] getUpperVariants(int letter) {
    // Also keyed by lowercase codes: getUpperVariants('a') gives the capital forms, while 'A'
    // falls to the default.
    switch (letter) {
      case 'a': return new CharSequence[] { "Æ", "Ã", "Å", "Ā", "À", "Á", "Â", "Ä" };
      case 'c': return new CharSequence[] { "Ç" };
      case 'n': return new CharSequence[] { "Ñ" };
      case 'o': return new CharSequence[] { "Õ", "Ō", "Œ", "Ø", "Ò", "Ö", "Ô", "Ó" };
      case 's': return new CharSequence[] { "ẞ" };
      case 'u': return new CharSequence[] { "Ū", "Ü", "Ù", "Û", "Ú" };
      case 'i': return new CharSequence[] { "Ì", "Ï", "Ī", "Î", "Í" };
      case 'e': return new CharSequence[] { "Ē", "Ê", "Ë", "È", "É" };
      default: return new CharSequence[] { "A", "A", "A", "A" };
    }
  }

  @Override
  public CharSequence[] getLowerStyles() {
    // There are 27 entries in a to z order, with ñ at index 26. Each entry is the base letter and
    // then the mark, because a combining mark renders on the char before it.
    return new CharSequence[] { "a\u0488", "b\u0488", "c\u0488", "d\u0488",  "e\u0488",  "f\u0488",
      "g\u0488", "h\u0488", "i\u0488", "j\u0488", "k\u0488", "l\u0488", "m\u0488", "n\u0488", "o\u0488",
      "p\u0488", "q\u0488", "r\u0488", "s\u0488", "t\u0488", "u\u0488", "v\u0488", "w\u0488", "x\u0488",
      "y\u0488", "z\u0488",  "\u00f1\u0488" };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    return new CharSequence[] { "A\u0488", "B\u0488", "C\u0488", "D\u0488",  "E\u0488",  "F\u0488",
      "G\u0488", "H\u0488", "I\u0488", "J\u0488", "K\u0488", "L\u0488", "M\u0488", "N\u0488", "O\u0488",
      "P\u0488", "Q\u0488", "R\u0488", "S\u0488", "T\u0488", "U\u0488", "V\u0488", "W\u0488", "X\u0488",
      "Y\u0488", "Z\u0488",  "\u00d1\u0488" };
  }

  @Override
  public CharSequence getStyled(int letter, boolean upper) {
    return StyleLookup.lookupStyled(this, letter, upper);
  }

  @Override
  public String getTitle() {
    return "B\u0488i\u0488r\u0488d\u0488s\u0488";
  }
}
