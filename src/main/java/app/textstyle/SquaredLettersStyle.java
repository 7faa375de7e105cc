/*
 * Gives a letter style that renders every letter as a negative squared Latin capital from the
 * Enclosed Alphanumeric Supplement block, so lowercase and uppercase input give the same output.
 * Each glyph lies outside the Basic Multilingual Plane, so it is written as a surrogate pair. The
 * pair is followed by U+FE0E, variation selector 15, which asks for text rather than emoji
 * presentation. getStyled delegates to StyleLookup.lookupStyled, as the other styles here do.
 */
package app.textstyle;

public final class SquaredLettersStyle implements LetterStyle {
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
    return new CharSequence[] { "\ud83c\udd70\ufe0e", "\ud83c\udd71\ufe0e", "\ud83c\udd72\ufe0e",
      "\ud83c\udd73\ufe0e", "\ud83c\udd74\ufe0e", "\ud83c\udd75\ufe0e", "\ud83c\udd76\ufe0e",
      "\ud83c\udd77\ufe0e", "\ud83c\udd78\ufe0e", "\ud83c\udd79\ufe0e", "\ud83c\udd7a\ufe0e",
      "\ud83c\udd7b\ufe0e", "\ud83c\udd7c\ufe0e", "\ud83c\udd7d\ufe0e", "\ud83c\udd7e\ufe0e",
      "\ud83c\udd7f\ufe0e", "\ud83c\udd80\ufe0e", "\ud83c\udd81\ufe0e", "\ud83c\udd82\ufe0e",
      "\ud83c\udd83\ufe0e", "\ud83c\udd84\ufe0e", "\ud83c\udd85\ufe0e", "\ud83c\udd86\ufe0e",
      "\ud83c\udd87\ufe0e", "\ud83c\udd88\ufe0e", "\ud83c\udd89\ufe0e", "\ud83c\udd7d\ufe0e" };
  }

  @Override
  public CharSequence[] getUpperStyles() {
    // Identical, entry by entry, to getLowerStyles, so the case of the input is lost.
    return new CharSequence[] { "\ud83c\udd70\ufe0e", "\ud83c\udd71\ufe0e", "\ud83c\udd72\ufe0e",
      "\ud83c\udd73\ufe0e", "\ud83c\udd74\ufe0e", "\ud83c\udd75\ufe0e", "\ud83c\udd76\ufe0e",
      "\ud83c\udd77\ufe0e", "\ud83c\udd78\ufe0e", "\ud83c\udd79\ufe0e", "\ud83c\udd7a\ufe0e",
      "\ud83c\udd7b\ufe0e", "\ud83c\udd7c\ufe0e", "\ud83c\udd7d\ufe0e", "\ud83c\udd7e\ufe0e",
      "\ud83c\udd7f\ufe0e", "\ud83c\udd80\ufe0e", "\ud83c\udd81\ufe0e", "\ud83c\udd82\ufe0e",
      "\ud83c\udd83\ufe0e", "\ud83c\udd84\ufe0e", "\ud83c\udd85\ufe0e", "\ud83c\udd86\ufe0e",
      "\ud83c\udd87\ufe0e", "\ud83c\udd88\ufe0e", "\ud83c\udd89\ufe0e", "\ud83c\udd7d\ufe0e" };
  }

  @Override
  public CharSequence getStyled(int letter, boolean upper) {
    return StyleLookup.lookupStyled(this, letter, upper);
  }

  @Override
  public String getTitle() {
    // The title is built from the same three-char squares, one per letter.
    return "\ud83c\udd71\ufe0e\ud83c\udd7e\ufe0e\ud83c\udd87\ufe0e\ud83c\udd74\ufe0e\ud83c\udd82\ufe0e";
  }
}
