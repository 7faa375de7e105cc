/*
 * Maps letters to themselves: the tables are plain a–z and A–Z, with ñ and Ñ at index 26, showing
 * the slot order every style here follows. Accent variants and getStyled work as in the other
 * styles.
 */
package app.textstyle;

public final class NormalStyle implements LetterStyle {
    @Override
    public CharSequence[] getLowerStyles() {
        // Index i holds the letter 'a' + i for i from 0 to 25; for example, index 3 is "d", and
        // index 26 is "ñ".
        return new CharSequence[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l",
                "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "ñ"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Ñ"};
    }

    @Override
    public CharSequence[] getVariants(int base) {
        return switch(base) {
            // Both variant methods switch on an int compared with char literals, so only lowercase
            // 'a', 'c', 'e', 'i', 'n', 'o', 's' and 'u' select a list.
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
        // The int letter is passed unchanged along with the upper flag, and this class adds no
        // logic of its own to the lookup.
        return LetterStyle.StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public String getTitle() { return "Normal"; }
}
