package app.textstyle;

public final class FrakturLatin implements LetterStyle {
    @Override
    public CharSequence[] getVariants(int codePoint) {
        // The switch compares against lowercase char literals, so uppercase input and every
        // unlisted letter end at the default.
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
                // The fallback is a four-element array of "A", so no call returns null or an empty
                // array.
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public CharSequence[] getUpperVariants(int codePoint) {
        switch (codePoint) {
            case 'a':
                // Uppercase lists line up index by index with the lowercase ones in getVariants;
                // for 'a', index 0 is Æ against æ.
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
        return new CharSequence[]{"𝔞", "𝔟", "𝔠", "𝔡", "𝔢", "𝔣", "𝔤", "𝔥", "𝔦", "𝔧", "𝔨", "𝔩", "𝔪", "𝔫","𝔬", "𝔭", "𝔮", "𝔯", "𝔰", "𝔱", "𝔲", "𝔳", "𝔴", "𝔵", "𝔶", "𝔷", "𝔫\u0303"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        // ℭ, ℌ, ℑ, ℜ and ℨ are Letterlike Symbols characters, because the Mathematical Fraktur block
        // leaves those letters unassigned. They are single chars in the BMP, so entry lengths here
        // vary between one and two chars.
        return new CharSequence[]{"𝔄", "𝔅", "ℭ", "𝔇", "𝔈", "𝔉", "𝔊", "ℌ", "ℑ", "𝔍", "𝔎", "𝔏","𝔐", "𝔑", "𝔒", "𝔓", "𝔔", "ℜ", "𝔖", "𝔗", "𝔘", "𝔙", "𝔚", "𝔛", "𝔜", "ℨ", "𝔑\u0303"};
    }

    @Override
    public CharSequence getStyled(int codePoint, boolean uppercase) {
        return LetterStyle.StyleLookup.lookupStyled(this, codePoint, uppercase);
    }

    @Override
    public String getTitle() {
        // The title mixes this class's letters with ℜ from the uppercase table.
        return "𝔊𝔬𝔱𝔥𝔦𝔠 ℜ";
    }
}
