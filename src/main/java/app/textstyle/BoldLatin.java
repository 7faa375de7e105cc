/*
 * Supplies one letter style through LetterStyle: accented variant lists keyed by lowercase code
 * points, lowercase and uppercase tables of 27 styled letters, a title, and getStyled, which hands
 * this object to LetterStyle.StyleLookup.lookupStyled. Each getter builds a new array per call, so
 * callers may alter results freely.
 */
package app.textstyle;

public final class BoldLatin implements LetterStyle {
    @Override
    public CharSequence[] getVariants(int codePoint) {
        // Only lowercase a, e, i, o, u, s, c and n match; their lists hold 8, 5, 5, 8, 5, 1, 1 and
        // 1 entries.
        switch (codePoint) {
            case 'a':
                return new CharSequence[]{"æ", "ã", "å", "ā", "à", "á", "â", "ä"};
            case 'e':
                return new CharSequence[]{"ē", "ê", "ë", "è", "é"};
            case 'i':
                return new CharSequence[]{"ì", "ï", "ī", "î", "í"};
            case 'o':
                return new CharSequence[]{"õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó"};
            case 'u':
                return new CharSequence[]{"ū", "ü", "ù", "û", "ú"};
            case 's':
                return new CharSequence[]{"ß"};
            case 'c':
                return new CharSequence[]{"ç"};
            case 'n':
                return new CharSequence[]{"ñ"};
            default:
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public CharSequence[] getUpperVariants(int codePoint) {
        // Matches the same lowercase keys as getVariants and returns the uppercase forms in the
        // same order; 'A' itself falls to the default of four "A" strings.
        switch (codePoint) {
            case 'a':
                return new CharSequence[]{"Æ", "Ã", "Å", "Ā", "À", "Á", "Â", "Ä"};
            case 'e':
                return new CharSequence[]{"Ē", "Ê", "Ë", "È", "É"};
            case 'i':
                return new CharSequence[]{"Ì", "Ï", "Ī", "Î", "Í"};
            case 'o':
                return new CharSequence[]{"Õ", "Ō", "Œ", "Ø", "Ò", "Ö", "Ô", "Ó"};
            case 'u':
                return new CharSequence[]{"Ū", "Ü", "Ù", "Û", "Ú"};
            case 's':
                return new CharSequence[]{"ẞ"};
            case 'c':
                return new CharSequence[]{"Ç"};
            case 'n':
                return new CharSequence[]{"Ñ"};
            default:
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public CharSequence[] getLowerStyles() {
        return new CharSequence[]{"𝖆", "𝖇", "𝖈", "𝖉", "𝖊", "𝖋", "𝖌", "𝖍", "𝖎", "𝖏", "𝖐", "𝖑", "𝖒", "𝖓" +
                "", "𝖔", "𝖕", "𝖖", "𝖗", "𝖘", "𝖙", "𝖚", "𝖛", "𝖜", "𝖝", "𝖞", "𝖟", "𝖓\u0303"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"𝕬", "𝕭", "𝕮", "𝕯", "𝕰", "𝕱", "𝕲", "𝕳", "𝕴", "𝕵", "𝕶", "𝕷", "𝕸", "𝕹" +
                "", "𝕺", "𝕻", "𝕼", "𝕽", "𝕾", "𝕿", "𝖀", "𝖁", "𝖂", "𝖃", "𝖄", "𝖅", "𝕹\u0303"};
    }

    @Override
    public CharSequence getStyled(int codePoint, boolean uppercase) {
        return LetterStyle.StyleLookup.lookupStyled(this, codePoint, uppercase);
    }

    @Override
    public String getTitle() {
        // The title is spelled in this class's own styled letters.
        return "𝕲𝖔𝖙𝖍𝖎𝖈 𝖁";
    }
}
