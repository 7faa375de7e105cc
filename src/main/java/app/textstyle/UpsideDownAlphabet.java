/*
 * Supplies one LetterStyle whose glyphs are replacement characters, many outside ASCII, looked up
 * by StyleLookup.lookupStyled at letter minus 97 in either the lowercase or the capital table.
 * Slots always follow plain a..z order plus a 27th slot, even where the stored glyph is a
 * different plain letter. Accent variants come from switch tables keyed by lowercase ASCII codes
 * and default to four "A" strings.
 */
package app.textstyle;

public final class UpsideDownAlphabet implements LetterStyle {
    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        // For example, 'b' (98) gives index 1, which holds "q", and codes outside 97..123 return
        // null.
        return StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public CharSequence[] getLowerStyles() {
        // Several slots hold plain ASCII letters. Slot 3 ('d') holds "p" and slot 15 ('p') holds
        // "d", slot 13 ('n') holds "u" and slot 20 ('u') holds "n", while 'l', 'o', 's', 'x' and
        // 'z' keep their own letter.
        return new CharSequence[]{"\u0250", "q", "\u0254", "p", "\u01dd", "\u025f", "\u0183", "\u0265", "\u1d09", "\u027e", "\u029e", "l", "\u026f", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028c", "\u028d", "x", "\u028e", "z", "n\u0330"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // Mixes escapes with plain capitals. 'h', 'i', 'n', 'o', 's', 'x' and 'z' keep their own
        // capital, slot 12 ('m') holds "W" and slot 22 ('w') holds "M". Slot 1 is a surrogate pair
        // with a length() of 2.
        return new CharSequence[]{"\u2200", "\ud801\udc12", "\u0186", "\u15e1", "\u018e", "\u2132", "\u05e4", "H", "I", "\u017f", "\ua4d8", "\u02e5", "W", "N", "O", "\u0500", "\u1ece", "\u1d1a", "S", "\u2534", "\u2229", "\u039b", "M", "X", "\u2144", "Z", "\u00d1"};
    }

    @Override
    public CharSequence[] getVariants(int c) {
        // The same variant lists as the other styles, so 117 ('u') gives five entries.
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
        // Keys stay lowercase even though the output is capitals.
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
        // A literal that is not assembled from the tables, so editing the tables does not change
        // it.
        return "Iu\u028c\u01dd\u0279\u0287\u01ddp";
    }
}
