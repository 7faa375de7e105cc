/*
 * Supplies one LetterStyle whose glyphs are each base letter followed by a combining mark,
 * resolved through StyleLookup.lookupStyled at position letter minus 97. The lowercase and capital
 * tables run a..z and then hold a 27th entry. The accent variant tables and their "A" default
 * match those of the other styles in this package entry for entry.
 */
package app.textstyle;

public final class CombiningMacronAlphabet implements LetterStyle {
    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        // The upper flag only picks which table is read. Index 26 is the last valid slot, reached
        // by letter 123, and anything past it returns null rather than throwing.
        return StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public CharSequence[] getLowerStyles() {
        // Each entry is a letter plus a mark, so its length() is 2, not 1. Callers that measure or
        // split styled text must count whole entries.
        return new CharSequence[]{"a͟", "b͟", "c͟", "d͟", "e͟", "f͟", "g͟", "h͟", "i͟", "j͟", "k͟", "l͟", "m͟", "n͟", "o͟", "p͟", "q͟", "r͟", "s͟", "t͟", "u͟", "v͟", "w͟", "x͟", "y͟", "z͟", "ñ͟"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // The final entry is spelled with escapes and holds three chars, unlike the two-char
        // entries before it.
        return new CharSequence[]{"A͟", "B͟", "C͟", "D͟", "E͟", "F͟", "G͟", "H͟", "I͟", "J͟", "K͟", "L͟", "M͟", "N͟", "O͟", "P͟", "Q͟", "R͟", "S͟", "T͟", "U͟", "V͟", "W͟", "X͟", "Y͟", "Z͟", "N\u0332\u0303"};
    }

    @Override
    public CharSequence[] getVariants(int c) {
        // Accented alternatives are keyed by lowercase code, and the returned array is newly
        // allocated on each call, so the caller may change it.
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
        // Here the caller picks this method instead of passing a flag, and still passes the
        // lowercase codes 97..117.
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
        // The title uses the same letter-plus-mark pattern as the tables.
        return "U͟n͟d͟e͟r͟l͟i͟n͟e͟";
    }
}
