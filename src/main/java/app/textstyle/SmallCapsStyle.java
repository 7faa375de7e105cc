/*
 * Gives a small-capitals letter style in which lowercase input maps mostly to Unicode small
 * capital letters, while uppercase input maps to plain ASCII capitals. As in the other styles
 * here, getStyled delegates to StyleLookup.lookupStyled, which reads the arrays through the
 * LetterStyle methods. The accented variant tables are the same as in those styles.
 */
package app.textstyle;

public final class SmallCapsStyle implements LetterStyle {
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
    // Index 26 is small capital N (U+0274) followed by combining tilde U+0303, standing for ñ. The
    // s and x entries are plain ASCII, f is U+0493, a Cyrillic letter, and q is U+01EB, o with
    // ogonek.
    return new CharSequence[] { "\u1d00", "\u0299", "\u1d04", "\u1d05", "\u1d07", "\u0493", "\u0262", "\u029c",
      "\u026a", "\u1d0a", "\u1d0b", "\u029f", "\u1d0d", "\u0274", "\u1d0f", "\u1d18", "\u01eb", "\u0280", "s",
      "\u1d1b", "\u1d1c", "\u1d20", "\u1d21", "x", "\u028f", "\u1d22", "\u0274\u0303" };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    // Uppercase input comes back unchanged as ASCII capitals, with Ñ (U+00D1) at index 26.
    return new CharSequence[] { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
      "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",  "\u00d1" };
  }

  @Override
  public CharSequence getStyled(int letter, boolean upper) {
    return StyleLookup.lookupStyled(this, letter, upper);
  }

  @Override
  public String getTitle() {
    // The title is written with the lowercase small capitals of this style.
    return "S\u1d0d\u1d00\u029f\u029f C\u1d00\u1d18s";
  }
}
