/*
 * Holds the data for one letter style: 27 styled lowercase forms, 27 styled uppercase forms, plain
 * accented alternatives for a few base letters, and a title written in the style itself. To style
 * a single letter, the class passes itself to the shared LetterStyle.StyleLookup helper.
 */
package app.textstyle;

public final class BoldItalicStyle implements LetterStyle {
    @Override
    public CharSequence[] getVariants(final int codePoint) {
        // The switch key is an int code point. A char case label such as 'a' widens to int, so a
        // lowercase code point matches it directly. The lists vary in length: one entry each for
        // 'c', 's' and 'n', five for 'e', 'i' and 'u', and eight for 'a' and 'o'.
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
        // Entries 0 to 25 follow a to z in order. Entry 26 is the styled n followed by the
        // combining tilde U+0303, so it is two code points rather than one character. Each call
        // builds a new array, so a caller that changes the array does not affect later calls.
        return new CharSequence[]{"𝒂", "𝒃", "𝒄", "𝒅", "𝒆", "𝒇", "𝒈", "𝒉", "𝒊", "𝒋", "𝒌", "𝒍", 
                                  "𝒎", "𝒏", "𝒐", "𝒑", "𝒒", "𝒓", "𝒔", "𝒕", "𝒖", "𝒗", "𝒘", 
                                  "𝒙", "𝒚", "𝒛", "𝒏\u0303"};
    }
    
    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"𝑨", "𝑩", "𝑪", "𝑫", "𝑬", "𝑭", "𝑮", "𝑯", "𝑰", "𝑱", "𝑲", "𝑳", 
                                  "𝑴", "𝑵", "𝑶", "𝑷", "𝑸", "𝑹", "𝑺", "𝑻", "𝑼", "𝑽", "𝑾", 
                                  "𝑿", "𝒀", "𝒁", "𝑵\u0303"};
    }
    
    @Override
    public CharSequence getStyled(final int lowerOrUpperLetter, final boolean upper) {
        // Passes this instance, the letter and the case flag; the helper decides which entry comes
        // back.
        return LetterStyle.StyleLookup.lookupStyled(this, lowerOrUpperLetter, upper);
    }

    @Override
    public String getTitle() {
        // Spelled in this style's own letters.
        return "𝑺𝒆𝒓𝒊𝒇";
    }
    
    @Override
    public CharSequence[] getUpperVariants(final int codePoint) {
        // The key is the lowercase base letter even though the results are capitals. So 'o' yields
        // eight uppercase forms, while 'O' goes to the default branch.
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
