/*
 * Supplies one letter style as fixed tables: 27 lower and 27 upper glyphs in a–z order plus a
 * final slot, accent variant lists keyed by a base letter, and a title. getStyled hands this
 * instance to the shared lookup, which works from the tables the other methods return.
 */
package app.textstyle;

public final class KanjiStyle implements LetterStyle {
    @Override
    public CharSequence[] getLowerStyles() {
        // Each call builds a new array, so a caller can change the result without affecting later
        // calls.
        return new CharSequence[]{"卂", "乃", "匚", "ᗪ", "乇", "千", "\u161C", "卄", "|", "ﾌ", "\u049C", "ㄥ", "爪", "几",
                "ㄖ", "卩", "Ҩ", "尺", "丂", "ㄒ", "ㄩ", "ᐯ", "山", "乂", "ㄚ", "乙", "几̃"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // Same 27 entries as the lower table, so lower and upper input render the same in this
        // style.
        return new CharSequence[]{"卂", "乃", "匚", "ᗪ", "乇", "千", "\u161C", "卄", "|", "ﾌ", "\u049C", "ㄥ", "爪", "几",
                "ㄖ", "卩", "Ҩ", "尺", "丂", "ㄒ", "ㄩ", "ᐯ", "山", "乂", "ㄚ", "乙", "几̃"};
    }

    @Override
    public CharSequence[] getVariants(int base) {
        return switch(base) {
            case 'a' -> new CharSequence[]{"æ", "ã", "å", "ā", "à", "á", "â", "ä"};
            case 'c' -> new CharSequence[]{"ç"};
            case 'e' -> new CharSequence[]{"ē", "ê", "ë", "è", "é"};
            case 'i' -> new CharSequence[]{"ì", "ï", "ī", "î", "í"};
            case 'n' -> new CharSequence[]{"ñ"};
            case 'o' -> new CharSequence[]{"õ", "ō", "œ", "ø", "ò", "ö", "ô", "ó"};
            case 's' -> new CharSequence[]{"ß"};
            case 'u' -> new CharSequence[]{"ū", "ü", "ù", "û", "ú"};
            default -> new CharSequence[]{"A", "A", "A", "A"};
        };
    }

    @Override
    public CharSequence[] getUpperVariants(int base) {
        // Keyed by the lowercase letter, like getVariants: base 'a' (97) gives the eight-entry
        // list starting "Æ", while 'A' (65) matches no case.
        return switch(base) {
            case 'a' -> new CharSequence[]{"Æ", "Ã", "Å", "Ā", "À", "Á", "Â", "Ä"};
            case 'c' -> new CharSequence[]{"Ç"};
            case 'e' -> new CharSequence[]{"Ē", "Ê", "Ë", "È", "É"};
            case 'i' -> new CharSequence[]{"Ì", "Ï", "Ī", "Î", "Í"};
            case 'n' -> new CharSequence[]{"Ñ"};
            case 'o' -> new CharSequence[]{"Õ", "Ō", "Œ", "Ø", "Ò", "Ö", "Ô", "Ó"};
            case 's' -> new CharSequence[]{"ẞ"};
            case 'u' -> new CharSequence[]{"Ū", "Ü", "Ù", "Û", "Ú"};
            default -> new CharSequence[]{"A", "A", "A", "A"};
        };
    }

    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        return LetterStyle.StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public String getTitle() {
        return "\u722A\u5342\u51E0\u161C\u5342";
    }
}
