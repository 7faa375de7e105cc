/*
 * Supplies one LetterStyle whose glyphs are substitute characters from assorted Unicode ranges,
 * looked up by StyleLookup.lookupStyled at letter minus 97. The lowercase and capital tables hold
 * the same 27 entries in the same order, so the upper flag never changes getStyled's result.
 * Accent variants come from switch tables keyed by lowercase ASCII codes, with a four-"A" default.
 */
package app.textstyle;

public final class FancyAlphabet implements LetterStyle {
    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        // 'a' (97) maps to index 0 and 'm' (109) to index 12, while codes under 97 or over 123
        // yield null.
        return StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public CharSequence[] getLowerStyles() {
        return new CharSequence[]{"\uaa96", "\u1947", "\u1974", "\u1994", "\uaac0", "\u183b", "\u19c1", "\uaadd", "\ud835\udcf2", "\ud835\udcf3", "\ud835\ude2c", "\uaab6", "\uaa91", "\uaa80", "\uaaae", "\u03c1", "\ud835\ude32", "\ud835\ude33", "\ud835\ude34", "\ud835\udcfd", "\uaa8a", "\uaa9c", "\u1b59", "\u194a", "\uaa97", "\u0240", "\uaa80\u0303"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // A copy of the lowercase table, so changing one without the other makes upper and lower
        // output diverge.
        return new CharSequence[]{"\uaa96", "\u1947", "\u1974", "\u1994", "\uaac0", "\u183b", "\u19c1", "\uaadd", "\ud835\udcf2", "\ud835\udcf3", "\ud835\ude2c", "\uaab6", "\uaa91", "\uaa80", "\uaaae", "\u03c1", "\ud835\ude32", "\ud835\ude33", "\ud835\ude34", "\ud835\udcfd", "\uaa8a", "\uaa9c", "\u1b59", "\u194a", "\uaa97", "\u0240", "\uaa80\u0303"};
    }

    @Override
    public CharSequence[] getVariants(int c) {
        // Indexed by lowercase code, not by slot: 110 ('n') returns one entry and 111 ('o')
        // returns eight.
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
        // Capital counterparts of getVariants for the same lowercase keys. Every other code, 'A'
        // (65) included, gets the default.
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
        // A literal spelled with characters from the table: its first escape is slot 5's character
        // and its second is slot 11's.
        return "\u183b\uaab6\uaaae\ud835\ude33\ud835\udcf2\u1994\uaa96";
    }
}
