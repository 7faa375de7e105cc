/*
 * Supplies one LetterStyle in which every glyph is a base letter followed by the same escaped
 * combining sequence. StyleLookup.lookupStyled selects slot letter minus 97 from the lowercase or
 * capital table according to the upper flag. Both tables hold 27 entries in a..z order, and the
 * last is a longer sequence built on 'n' or 'N'. Accent variants are keyed by lowercase ASCII
 * codes and fall back to four plain "A" strings.
 */
package app.textstyle;

public final class DotAboveAlphabet implements LetterStyle {
    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        // For 'z' (122) the lookup reads index 25. For 96 or 124 it returns null, so callers must
        // handle null.
        return StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public CharSequence[] getLowerStyles() {
        // Slot 26 is four chars long while slots 0..25 are two, which matters to any code that
        // sizes output by entry length.
        return new CharSequence[]{"a\u0307", "b\u0307", "c\u0307", "d\u0307", "e\u0307", "f\u0307", "g\u0307", "h\u0307", "i\u0307", "j\u0307", "k\u0307", "l\u0307", "m\u0307", "n\u0307", "o\u0307", "p\u0307", "q\u0307", "r\u0307", "s\u0307", "t\u0307", "u\u0307", "v\u0307", "w\u0307", "x\u0307", "y\u0307", "z\u0307", "n\u0307\u0303\u0307"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // Same 27-slot layout as the lowercase table, with capitals as bases. Both arrays must
        // keep the same length, since one index serves either table.
        return new CharSequence[]{"A\u0307", "B\u0307", "C\u0307", "D\u0307", "E\u0307", "F\u0307", "G\u0307", "H\u0307", "I\u0307", "J\u0307", "K\u0307", "L\u0307", "M\u0307", "N\u0307", "O\u0307", "P\u0307", "Q\u0307", "R\u0307", "S\u0307", "T\u0307", "U\u0307", "V\u0307", "W\u0307", "X\u0307", "Y\u0307", "Z\u0307", "N\u0307\u0303\u0307"};
    }

    @Override
    public CharSequence[] getVariants(int c) {
        // The switch maps 97 ('a') to eight entries and 115 ('s') to one, and an array is
        // allocated on every call.
        switch (c) {
            case 97:
                return new CharSequence[]{"æ", "ã", "å", "ā", "à", "á", "â", "ä"};
            case 99:
                return new CharSequence[]{"ç"};
            case 101:
                return new CharSequence[]{"ē", "ê", "ë", "è", "é"};
            case 105:
                return new CharSequence[]{"ì", "ï", "ī", "î", "í"};
            case 110:
                return new CharSequence[]{"ñ"};
            case 111:
                return new CharSequence[]{"õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó"};
            case 115:
                return new CharSequence[]{"ß"};
            case 117:
                return new CharSequence[]{"ū", "ü", "ù", "û", "ú"};
            default:
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public CharSequence[] getUpperVariants(int c) {
        // Expects lowercase codes even though it yields capitals, so 101 ('e') returns five
        // capital E forms.
        switch (c) {
            case 97:
                return new CharSequence[]{"Æ", "Ã", "Å", "Ā", "À", "Á", "Â", "Ä"};
            case 99:
                return new CharSequence[]{"Ç"};
            case 101:
                return new CharSequence[]{"Ē", "Ê", "Ë", "È", "É"};
            case 105:
                return new CharSequence[]{"Ì", "Ï", "Ī", "Î", "Í"};
            case 110:
                return new CharSequence[]{"Ñ"};
            case 111:
                return new CharSequence[]{"Õ", "Ō", "Œ", "Ø", "Ò", "Ö", "Ô", "Ó"};
            case 115:
                return new CharSequence[]{"ẞ"};
            case 117:
                return new CharSequence[]{"Ū", "Ü", "Ù", "Û", "Ú"};
            default:
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public String getTitle() {
        // Built from the same letter-plus-escape pattern as the lowercase table.
        return "D\u0307o\u0307t\u0307t\u0307e\u0307d\u0307";
    }
}
