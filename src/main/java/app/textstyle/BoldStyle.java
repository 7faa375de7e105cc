/*
 * Supplies a bold letter style: two 27-entry tables of styled letters, Latin accented alternatives
 * for eight base letters, and a title. The class hands letter lookup to LetterStyle.StyleLookup,
 * passing itself, so the tables here are the per-style data behind that shared logic.
 */
package app.textstyle;

public final class BoldStyle implements LetterStyle {
    @Override
    public CharSequence[] getVariants(final int codePoint) {
        // Only lowercase a, c, e, i, s, u, n and o have their own lists. Any other code point,
        // uppercase included, goes to the default. The alternatives are ordinary Latin characters
        // and are not bold.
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
        // These letters lie outside the Basic Multilingual Plane, so each string holds two UTF-16
        // chars. The final entry adds the combining tilde U+0303 to the bold n, giving 27 entries
        // in all. The order is a to z, then that form.
        return new CharSequence[]{"𝐚", "𝐛", "𝐜", "𝐝", "𝐞", "𝐟", "𝐠", "𝐡", "𝐢", "𝐣", "𝐤", "𝐥", 
                                  "𝐦", "𝐧", "𝐨", "𝐩", "𝐪", "𝐫", "𝐬", "𝐭", "𝐮", "𝐯", "𝐰", 
                                  "𝐱", "𝐲", "𝐳", "𝐧\u0303"};
    }
    
    @Override
    public CharSequence[] getUpperStyles() {
        // Laid out like the lowercase table: index 0 is A, index 25 is Z, and index 26 is the bold
        // N with a combining tilde. Each call returns a new array.
        return new CharSequence[]{"𝐀", "𝐁", "𝐂", "𝐃", "𝐄", "𝐅", "𝐆", "𝐇", "𝐈", "𝐉", "𝐊", "𝐋", 
                                  "𝐌", "𝐍", "𝐎", "𝐏", "𝐐", "𝐑", "𝐒", "𝐓", "𝐔", "𝐕", "𝐖", 
                                  "𝐗", "𝐘", "𝐙", "𝐍\u0303"};
    }
    
    @Override
    public CharSequence getStyled(final int lowerOrUpperLetter, final boolean upper) {
        // The helper receives this instance, the letter and the case flag, and decides which entry
        // to return.
        return LetterStyle.StyleLookup.lookupStyled(this, lowerOrUpperLetter, upper);
    }
    
    @Override
    public String getTitle() {
        // Written in bold characters of this style.
        return "𝐒𝐞𝐫𝐢𝐟";
    }
    
    @Override
    public CharSequence[] getUpperVariants(final int codePoint) {
        // Uses the same lowercase keys as getVariants and returns the capital counterparts. For
        // example, 's' gives the single capital sharp s. Passing 'S' does not match any case.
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
