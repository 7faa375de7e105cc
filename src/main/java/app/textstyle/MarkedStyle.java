package app.textstyle;

public final class MarkedStyle implements LetterStyle {
    @Override
    public CharSequence[] getLowerStyles() {
        // Each entry is three chars, with the base letter at index 0 and the suffix at 1 and 2;
        // for example, table index 2 is "c" plus the suffix.
        return new CharSequence[]{"a\u0F87\u0F19", "b\u0F87\u0F19", "c\u0F87\u0F19", "d\u0F87\u0F19", "e\u0F87\u0F19",
                "f\u0F87\u0F19", "g\u0F87\u0F19", "h\u0F87\u0F19", "i\u0F87\u0F19", "j\u0F87\u0F19", "k\u0F87\u0F19",
                "l\u0F87\u0F19", "m\u0F87\u0F19", "n\u0F87\u0F19", "o\u0F87\u0F19", "p\u0F87\u0F19", "q\u0F87\u0F19",
                "r\u0F87\u0F19", "s\u0F87\u0F19", "t\u0F87\u0F19", "u\u0F87\u0F19", "v\u0F87\u0F19", "w\u0F87\u0F19",
                "x\u0F87\u0F19", "y\u0F87\u0F19", "z\u0F87\u0F19", "ñ\u0F87\u0F19"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"A\u0F87\u0F19", "B\u0F87\u0F19", "C\u0F87\u0F19", "D\u0F87\u0F19", "E\u0F87\u0F19",
                "F\u0F87\u0F19", "G\u0F87\u0F19", "H\u0F87\u0F19", "I\u0F87\u0F19", "J\u0F87\u0F19", "K\u0F87\u0F19",
                "L\u0F87\u0F19", "M\u0F87\u0F19", "N\u0F87\u0F19", "O\u0F87\u0F19", "P\u0F87\u0F19", "Q\u0F87\u0F19",
                "R\u0F87\u0F19", "S\u0F87\u0F19", "T\u0F87\u0F19", "U\u0F87\u0F19", "V\u0F87\u0F19", "W\u0F87\u0F19",
                "X\u0F87\u0F19", "Y\u0F87\u0F19", "Z\u0F87\u0F19", "Ñ\u0F87\u0F19"};
    }

    @Override
    public CharSequence[] getVariants(int base) {
        return switch(base) {
            // The list in getUpperVariants lines up with this one index by index; for example,
            // position 0 is "æ" here and "Æ" there.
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
            // Matched on the lowercase base only, so passing 'O' reaches the default case rather
            // than the eight-entry 'o' list.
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
        // The title puts the same suffix after each of its four plain letters, matching how the
        // tables style a letter.
        return "P\u0F87\u0F19i\u0F87\u0F19n\u0F87\u0F19s\u0F87\u0F19";
    }
}
