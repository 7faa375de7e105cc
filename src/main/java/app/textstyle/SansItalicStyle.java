/*
 * Defines an italic sans-serif letter style as data. It has a lowercase table and an uppercase
 * table of 27 strings each, accented Latin alternatives for eight base letters, and a styled
 * title. Styling a letter goes through LetterStyle.StyleLookup, which receives this object with
 * the letter and case.
 */
package app.textstyle;

public final class SansItalicStyle implements LetterStyle {
    @Override
    public CharSequence[] getVariants(final int codePoint) {
        // Each call builds a new array for the matched letter. There are eight alternatives for
        // 'a' and 'o' and one for 'c', 's' and 'n'. Uppercase input matches none of the listed
        // cases.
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
    public CharSequence[] getLowerStyles() {
        // The twenty-six styled letters run a to z, each stored as a surrogate pair because they
        // lie above U+FFFF. The 27th entry is written with escapes: the styled n followed by the
        // combining tilde U+0303.
        return new CharSequence[]{"𝘢", "𝘣", "𝘤", "𝘥", "𝘦", "𝘧", "𝘨", "𝘩", "𝘪", "𝘫", "𝘬", "𝘭", 
                                  "𝘮", "𝘯", "𝘰", "𝘱", "𝘲", "𝘳", "𝘴", "𝘵", "𝘶", "𝘷", "𝘸", 
                                  "𝘹", "𝘺", "𝘻", "\ud835\ude2f\u0303"};
    }
    
    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"𝘈", "𝘉", "𝘊", "𝘋", "𝘌", "𝘍", "𝘎", "𝘏", "𝘐", "𝘑", "𝘒", "𝘓", 
                                  "𝘔", "𝘕", "𝘖", "𝘗", "𝘘", "𝘙", "𝘚", "𝘛", "𝘜", "𝘝", "𝘞", 
                                  "𝘟", "𝘠", "𝘡", "𝘕\u0303"};
    }
    
    @Override
    public CharSequence getStyled(final int lowerOrUpperLetter, final boolean upper) {
        // Passes this instance, the letter and the case flag; the entry returned is chosen inside
        // that helper.
        return LetterStyle.StyleLookup.lookupStyled(this, lowerOrUpperLetter, upper);
    }

    @Override
    public String getTitle() {
        // The title contains a space and is spelled in the italic sans letters.
        return "𝘚𝘢𝘯𝘴 𝘐";
    }
    
    @Override
    public CharSequence[] getUpperVariants(final int codePoint) {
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
}
