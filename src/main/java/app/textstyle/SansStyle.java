/*
 * Holds the data for a regular sans-serif letter style. There are 27 styled lowercase and 27
 * styled uppercase strings, plain accented alternatives for eight lowercase base letters, and a
 * title in the style. A letter is resolved by handing this instance to LetterStyle.StyleLookup
 * with the letter and case flag.
 */
package app.textstyle;

public final class SansStyle implements LetterStyle {
    @Override
    public CharSequence[] getVariants(final int codePoint) {
        // Int code points are compared with widened char labels, so only exact lowercase a, c, e,
        // i, s, u, n and o get their own lists. Every other value takes the default branch.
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
        // Index 0 is a and index 25 is z, each a two-char surrogate pair. Index 26 is escaped: the
        // sans n followed by the combining tilde U+0303. A new array is returned per call, so
        // callers may modify it freely.
        return new CharSequence[]{"𝖺", "𝖻", "𝖼", "𝖽", "𝖾", "𝖿", "𝗀", "𝗁", "𝗂", "𝗃", "𝗄", "𝗅", 
                                  "𝗆", "𝗇", "𝗈", "𝗉", "𝗊", "𝗋", "𝗌", "𝗍", "𝗎", "𝗏", "𝗐", 
                                  "𝗑", "𝗒", "𝗓", "\ud835\uddc7\u0303"};
    }
    
    @Override
    public CharSequence[] getUpperStyles() {
        // Parallel to the lowercase table, so index i holds the capital of lowercase index i. The
        // last entry is the escaped sans N with a combining tilde.
        return new CharSequence[]{"𝖠", "𝖡", "𝖢", "𝖣", "𝖤", "𝖥", "𝖦", "𝖧", "𝖨", "𝖩", "𝖪", "𝖫", 
                                  "𝖬", "𝖭", "𝖮", "𝖯", "𝖰", "𝖱", "𝖲", "𝖳", "𝖴", "𝖵", "𝖶", 
                                  "𝖷", "𝖸", "𝖹", "\ud835\uddad\u0303"};
    }
    
    @Override
    public  CharSequence getStyled(final int lowerOrUpperLetter, final boolean upper) {
        // The helper receives this instance, the letter and the upper flag, and decides which
        // entry to return.
        return LetterStyle.StyleLookup.lookupStyled(this, lowerOrUpperLetter, upper);
    }

    @Override
    public  String getTitle() {
        // The title contains a space and uses this style's sans characters.
        return "𝖲𝖺𝗇𝗌 𝖱";
    }
    
    @Override
    public CharSequence[] getUpperVariants(final int codePoint) {
        // Lowercase keys return uppercase forms. For example, 'n' returns one capital N with a
        // tilde, while 'N' falls to the default.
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
