/*
 * Provides the tables for a bold sans-serif letter style. There are 27 styled lowercase and 27
 * styled uppercase strings, and each ends with an n form carrying a tilde. There are also plain
 * accented alternatives for a few base letters and a title in the style. The class gives itself to
 * LetterStyle.StyleLookup to resolve one styled letter.
 */
package app.textstyle;

public final class SansBoldStyle implements LetterStyle {
    @Override
    public CharSequence[] getVariants(final int codePoint) {
        // Matches on lowercase code points only. Char labels widen to int, so case 'e' compares
        // against the int value of e. The five-entry list for 'e' holds plain, unstyled accented
        // letters.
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
        // Indices 0 to 25 run from a to z. The last entry is written with UTF-16 escapes: a
        // surrogate pair for the styled n, then U+0303, the combining tilde. That keeps it in step
        // with the other 26 as a two-code-point sequence.
        return new CharSequence[]{"𝗮", "𝗯", "𝗰", "𝗱", "𝗲", "𝗳", "𝗴", "𝗵", "𝗶", "𝗷", "𝗸", "𝗹", 
                                  "𝗺", "𝗻", "𝗼", "𝗽", "𝗾", "𝗿", "𝘀", "𝘁", "𝘂", "𝘃", "𝘄", 
                                  "𝘅", "𝘆", "𝘇", "\ud835\uddfb\u0303"};
    }
    
    @Override
    public CharSequence[] getUpperStyles() {
        // Mirrors the lowercase table at the same indices. The final escaped entry is the styled N
        // followed by a combining tilde, and a new array is made per call.
        return new CharSequence[]{"𝗔", "𝗕", "𝗖", "𝗗", "𝗘", "𝗙", "𝗚", "𝗛", "𝗜", "𝗝", "𝗞", "𝗟", 
                                  "𝗠", "𝗡", "𝗢", "𝗣", "𝗤", "𝗥", "𝗦", "𝗧", "𝗨", "𝗩", "𝗪", 
                                  "𝗫", "𝗬", "𝗭", "\ud835\udde1\u0303"};
    }
    
    @Override
    public CharSequence getStyled(final int lowerOrUpperLetter, final boolean upper) {
        // Passes this instance with the letter and the case flag; the shared helper picks the
        // entry.
        return LetterStyle.StyleLookup.lookupStyled(this, lowerOrUpperLetter, upper);
    }
    
    @Override
    public String getTitle() {
        // The title includes a space and uses this style's characters.
        return "𝗦𝗮𝗻𝘀 𝗕";
    }
    
    @Override
    public CharSequence[] getUpperVariants(final int codePoint) {
        // The keys stay lowercase while the results are uppercase. For example, 'u' returns five
        // capitals, and 'U' reaches the default branch.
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
