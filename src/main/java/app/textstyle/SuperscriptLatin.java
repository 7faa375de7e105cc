package app.textstyle;

public final class SuperscriptLatin implements LetterStyle {
    @Override
    public CharSequence[] getVariants(int codePoint) {
        // Five vowels and s, c and n have lists; every other code point gets four "A" strings.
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
        // Keyed on lowercase code points although it returns capitals, so 'E' reaches the default
        // while 'e' yields Ē, Ê, Ë, È, É.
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
        return new CharSequence[]{"a\u1dc8", "b\u1dc8", "c\u1dc8", "d\u1dc8", "e\u1dc8", "f\u1dc8", "g\u1dc8",
                "h\u1dc8", "i\u1dc8", "j\u1dc8", "k\u1dc8", "l\u1dc8", "m\u1dc8", "n\u1dc8", "o\u1dc8", "p\u1dc8",
                "q\u1dc8", "r\u1dc8", "s\u1dc8", "t\u1dc8", "u\u1dc8", "v\u1dc8", "w\u1dc8", "x\u1dc8", "y\u1dc8",
                "z\u1dc8", "n\u0303\u1dc8"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"A\u1dc8", "B\u1dc8", "C\u1dc8", "D\u1dc8", "E\u1dc8", "F\u1dc8", "G\u1dc8",
                "H\u1dc8", "I\u1dc8", "J\u1dc8", "K\u1dc8", "L\u1dc8", "M\u1dc8", "N\u1dc8", "O\u1dc8", "P\u1dc8",
                "Q\u1dc8", "R\u1dc8", "S\u1dc8", "T\u1dc8", "U\u1dc8", "V\u1dc8", "W\u1dc8", "X\u1dc8", "Y\u1dc8",
                "Z\u1dc8", "N\u0303\u1dc8"};
    }

    @Override
    public CharSequence getStyled(int codePoint, boolean uppercase) {
        return LetterStyle.StyleLookup.lookupStyled(this, codePoint, uppercase);
    }

    @Override
    public String getTitle() {
        // The title puts the mark after each of its six letters.
        return "Z\u1dc8i\u1dc8g\u1dc8Z\u1dc8a\u1dc8g\u1dc8";
    }
}
