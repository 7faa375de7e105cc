/*
 * Gives a letter style that draws a slash through each letter by following it with U+0338, the
 * combining long solidus overlay. getStyled delegates to StyleLookup.lookupStyled, which reads the
 * 27-entry style arrays through the LetterStyle methods. The accented variant tables are the same
 * as in the other styles here.
 */
package app.textstyle;

public final class StrikethroughStyle implements LetterStyle {
  @Override
  public CharSequence[] getVariants(int letter) {
    switch (letter) {
      case 'a': return new CharSequence[] { "æ", "ã", "å", "ā", "à", "á", "â", "ä" };
      case 'c': return new CharSequence[] { "ç" };
      case 'n': return new CharSequence[] { "ñ" };
      case 'o': return new CharSequence[] { "õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó" };
      case 's': return new CharSequence[] { "ß" };
      case 'u': return new CharSequence[] { "ū", "ü", "ù", "û", "ú" };
      case 'i': return new CharSequence[] { "ì", "ï", "ī", "î", "í" };
      case 'e': return new CharSequence[] { "ē", "ê", "ë", "è", "é" };
      // Letters outside the eight cases, including uppercase codes, yield four "A" entries.
      default: return new CharSequence[] { "A", "A", "A", "A" };
    }
  }

  @Override
  public CharSequence[] getUpperVariants(int letter) {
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
    // Order is a to z, then ñ at index 26, written as precomposed U+00F1 plus the overlay. Every
    // entry puts the base letter before the mark, since a combining mark applies to the char
    // before it.
    return new CharSequence[] {
      "a\u0338", "b\u0338", "c\u0338", "d\u0338", "e\u0338", "f\u0338", "g\u0338", "h\u0338", "i\u0338",
      "j\u0338", "k\u0338", "l\u0338", "m\u0338", "n\u0338", "o\u0338", "p\u0338", "q\u0338", "r\u0338",
      "s\u0338", "t\u0338", "u\u0338", "v\u0338", "w\u0338", "x\u0338", "y\u0338", "z\u0338", "\u00f1\u0338"
    };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    // Same layout in capitals, with Ñ (U+00D1) at index 26.
    return new CharSequence[] {
      "A\u0338", "B\u0338", "C\u0338", "D\u0338", "E\u0338", "F\u0338", "G\u0338", "H\u0338", "I\u0338",
      "J\u0338", "K\u0338", "L\u0338", "M\u0338", "N\u0338", "O\u0338", "P\u0338", "Q\u0338", "R\u0338",
      "S\u0338", "T\u0338", "U\u0338", "V\u0338", "W\u0338", "X\u0338", "Y\u0338", "Z\u0338", "\u00d1\u0338"
    };
  }

  @Override
  public CharSequence getStyled(int letter, boolean upper) {
    return StyleLookup.lookupStyled(this, letter, upper);
  }

  @Override
  public String getTitle() {
    // The title puts the overlay after each letter, matching the style it names.
    return "S\u0338l\u0338a\u0338s\u0338h\u0338";
  }
}
