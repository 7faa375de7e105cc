/*
 * Gives a letter style that stacks two combining marks on each letter: U+033D, combining x above,
 * then U+0353, combining x below. getStyled delegates to StyleLookup.lookupStyled, which reads the
 * 27-entry style arrays through the LetterStyle methods. The accented variant tables are the same
 * as in the other styles here. Each style string for a to z is three chars long.
 */
package app.textstyle;

public final class UnderlinedStyle implements LetterStyle {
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
      // Any other letter, including an uppercase code such as 'A', returns four "A" entries.
      default: return new CharSequence[] { "A", "A", "A", "A" };
    }
  }

  @Override
  public CharSequence[] getUpperVariants(int letter) {
    // Also keyed by lowercase codes, so getUpperVariants('e') gives the five capital E forms.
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
    // Order is a to z, then the ñ form. That entry is n with the same marks followed by U+0303
    // combining tilde, rather than a precomposed ñ.
    return new CharSequence[] { "a\u033d\u0353", "b\u033d\u0353", "c\u033d\u0353", "d\u033d\u0353", "e\u033d\u0353",
      "f\u033d\u0353", "g\u033d\u0353", "h\u033d\u0353", "i\u033d\u0353", "j\u033d\u0353", "k\u033d\u0353",
      "l\u033d\u0353", "m\u033d\u0353", "n\u033d\u0353", "o\u033d\u0353", "p\u033d\u0353", "q\u033d\u0353", "r\u033d\u0353",
      "s\u033d\u0353", "t\u033d\u0353", "u\u033d\u0353", "v\u033d\u0353", "w\u033d\u0353", "x\u033d\u0353", "y\u033d\u0353",
      "z\u033d\u0353", "n\u033d\u0353\u0303" };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    // Mirrors getLowerStyles in capitals. Index 26 is N with both marks and then U+0303, so the
    // tilde comes after the x marks in char order.
    return new CharSequence[] { "A\u033d\u0353", "B\u033d\u0353", "C\u033d\u0353", "D\u033d\u0353", "E\u033d\u0353",
      "F\u033d\u0353", "G\u033d\u0353", "H\u033d\u0353", "I\u033d\u0353", "J\u033d\u0353", "K\u033d\u0353",
      "L\u033d\u0353", "M\u033d\u0353", "N\u033d\u0353", "O\u033d\u0353", "P\u033d\u0353", "Q\u033d\u0353", "R\u033d\u0353",
      "S\u033d\u0353", "T\u033d\u0353", "U\u033d\u0353", "V\u033d\u0353", "W\u033d\u0353", "X\u033d\u0353", "Y\u033d\u0353",
      "Z\u033d\u0353", "N\u033d\u0353\u0303" };
  }

  @Override
  public CharSequence getStyled(int letter, boolean upper) {
    return StyleLookup.lookupStyled(this, letter, upper);
  }

  @Override
  public String getTitle() {
    // The title repeats the same two-mark pair after every letter.
    return "S\u033d\u0353t\u033d\u0353a\u033d\u0353r\u033d\u0353r\u033d\u0353y\u033d\u0353";
  }
}
