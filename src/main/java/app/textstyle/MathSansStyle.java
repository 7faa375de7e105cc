/*
 * Provides a style whose lower and upper tables hold 27 glyphs each, a–z followed by one extra
 * slot for ñ. The entries are surrogate pairs, so each letter is one supplementary character
 * written as two chars. Accent variants stay plain Latin, with the upper and lower lists aligned
 * by index and keyed by a lowercase base. getStyled hands this instance to the shared lookup.
 */
package app.textstyle;

public final class MathSansStyle implements LetterStyle {
    @Override
    public CharSequence[] getLowerStyles() {
        return new CharSequence[]{"\uD835\uDE56", "\uD835\uDE57", "\uD835\uDE58", "\uD835\uDE59", "\uD835\uDE5A", "\uD835\uDE5B", "\uD835\uDE5C",
                "\uD835\uDE5D", "\uD835\uDE5E", "\uD835\uDE5F", "\uD835\uDE60", "\uD835\uDE61", "\uD835\uDE62", "\uD835\uDE63", "\uD835\uDE64",
                "\uD835\uDE65", "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDE69", "\uD835\uDE6A",
                "\uD835\uDE6B", "\uD835\uDE6C", "\uD835\uDE6D", "\uD835\uDE6E", "\uD835\uDE6F", "\uD835\uDE63\u0303"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // Same layout as the lower table: index 26 repeats index 13 with the tilde appended.
        return new CharSequence[]{"\uD835\uDE3C", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDE40",
                "\uD835\uDE41", "\uD835\uDE42", "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46",
                "\uD835\uDE47", "\uD835\uDE48", "\uD835\uDE49", "\uD835\uDE4A", "\uD835\uDE4B", "\uD835\uDE4C",
                "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51",
                "\uD835\uDE52", "\uD835\uDE53", "\uD835\uDE54", "\uD835\uDE55", "\uD835\uDE49\u0303"};
    }

    @Override
    public CharSequence[] getVariants(int base) {
        return switch(base) {
            // List sizes differ by base ('a' and 'o' have 8 entries; 'e', 'i' and 'u' have 5; 'c',
            // 'n' and 's' have 1), so callers must use the array length rather than a fixed count.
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
        return "\uD835\uDE4E\uD835\uDE56\uD835\uDE63\uD835\uDE68\u0020\uD835\uDE3D\uD835\uDE44" ;
    }
}
