/*
 * Gives LetterStyle a style that follows each plain Latin letter with the same combining mark:
 * shared accented variant lists, 27-entry lowercase and uppercase tables, a title, and getStyled
 * delegating to LetterStyle.StyleLookup.lookupStyled with this object. Every getter returns a
 * newly built array.
 */
package app.textstyle;

public final class DoubleLowLatin implements LetterStyle {
    @Override
    public CharSequence[] getVariants(int codePoint) {
        // Code points outside a, e, i, o, u, s, c and n reach the default and get four "A" strings
        // rather than null.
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
        // Keys are lowercase here too; the uppercase forms come back in the same order as
        // getVariants lists the lowercase ones.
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
        return new CharSequence[]{"a͚", "b͚", "c͚", "d͚", "e͚", "f͚", "g͚", "h͚", "i͚", "j͚", "k͚" +
                "", "l͚", "m͚", "n͚", "o͚", "p͚", "q͚", "r͚", "s͚", "t͚", "u͚", "v͚", "w͚", "x͚", "y͚", "" +
                "z͚", "n͚\u0303͚"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"A͚", "B͚", "C͚", "D͚", "E͚", "F͚", "G͚", "H͚", "I͚", "J͚", "K͚" +
                "", "L͚", "M͚", "N͚", "O͚", "P͚", "Q͚", "R͚", "S͚", "T͚", "U͚", "V͚", "W͚", "X͚", "Y͚", "" +
                "Z͚", "N͚\u0303"};
    }

    @Override
    public CharSequence getStyled(int codePoint, boolean uppercase) {
        return LetterStyle.StyleLookup.lookupStyled(this, codePoint, uppercase);
    }

    @Override
    public String getTitle() {
        // The title uses the same marked letters as the tables.
        return "I͚n͚f͚i͚n͚i͚t͚y͚";
    }
}
