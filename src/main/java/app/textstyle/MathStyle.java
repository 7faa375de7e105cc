/*
 * Defines another fixed-table style: 27 lower and 27 upper glyphs in a–z order plus a final ñ
 * slot, accented variants keyed by a lowercase base, and a title. getStyled delegates to the
 * shared lookup using this instance. Unlike the lower table, the upper table mixes surrogate pairs
 * with single chars.
 */
package app.textstyle;

public final class MathStyle implements LetterStyle {
    @Override
    public CharSequence[] getLowerStyles() {
        return new CharSequence[]{"\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54", "\uD835\uDD55", "\uD835\uDD56", "\uD835\uDD57", "\uD835\uDD58",
                "\uD835\uDD59", "\uD835\uDD5A", "\uD835\uDD5B", "\uD835\uDD5C", "\uD835\uDD5D", "\uD835\uDD5E", "\uD835\uDD5F", "\uD835\uDD60",
                "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63", "\uD835\uDD64", "\uD835\uDD65", "\uD835\uDD66",
                "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69", "\uD835\uDD6A", "\uD835\uDD6B", "\uD835\uDD5F\u0303"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"\uD835\uDD38", "\uD835\uDD39", "\u2102", "\uD835\uDD3B", "\uD835\uDD3C", "\uD835\uDD3D", "\uD835\uDD3E",
                "\u210D", "\uD835\uDD40", "\uD835\uDD41", "\uD835\uDD42", "\uD835\uDD43", "\uD835\uDD44", "\u2115", "\uD835\uDD46",
                "\u2119", "\u211A", "\u211D", "\uD835\uDD4A", "\uD835\uDD4B", "\uD835\uDD4C",
                "\uD835\uDD4D", "\uD835\uDD4E", "\uD835\uDD4F", "\uD835\uDD50", "\u2124", "\u2115\u0303"};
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
        return switch(base) {
            // Keyed by lowercase 'a' (97), not 'A', and each call returns a new array.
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
        return "\uD835\uDD46\uD835\uDD66\uD835\uDD65\uD835\uDD5D\uD835\uDD5A\uD835\uDD5F\uD835\uDD56";
    }
}
