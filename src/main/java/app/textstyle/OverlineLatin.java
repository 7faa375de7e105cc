/*
 * Implements LetterStyle by following each Latin letter with one combining mark: a to z plus a
 * 27th ñ entry in lowercase and uppercase tables, accented variant lists keyed by lowercase code
 * points, a title, and getStyled, which delegates to LetterStyle.StyleLookup.lookupStyled with
 * this object.
 */
package app.textstyle;

public final class OverlineLatin implements LetterStyle {
    @Override
    public CharSequence[] getVariants(int codePoint) {
        // Matches lowercase a, e, i, o, u, s, c and n only; anything else, uppercase included,
        // gets four "A" strings.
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
        // Returns uppercase forms for the same lowercase keys and in the same order as
        // getVariants.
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
        // The "" + that ends the first line joins the empty string to the n entry, so n stays at
        // index 13 and ñ at 26.
        return new CharSequence[]{"a̾", "b̾", "c̾", "d̾", "e̾", "f̾", "g̾", "h̾", "i̾", "j̾", "k̾", "l̾", "m̾", "" +
                "n̾", "o̾", "p̾", "q̾", "r̾", "s̾", "t̾", "u̾", "v̾", "w̾", "x̾", "y̾", "z̾", "ñ̾"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // Here the empty-string join sits before M, which stays at index 12.
        return new CharSequence[]{"A̾", "B̾", "C̾", "D̾", "E̾", "F̾", "G̾", "H̾", "I̾", "J̾", "K̾", "L̾", "" +
                "M̾", "N̾", "O̾", "P̾", "Q̾", "R̾", "S̾", "T̾", "U̾", "V̾", "W̾", "X̾", "Y̾", "Z̾", "Ñ̾"};
    }

    @Override
    public CharSequence getStyled(int codePoint, boolean uppercase) {
        return LetterStyle.StyleLookup.lookupStyled(this, codePoint, uppercase);
    }

    @Override
    public String getTitle() {
        // The title is written with the same marked letters.
        return "H̾o̾t̾";
    }
}
