/*
 * Supplies one LetterStyle whose glyphs wrap each letter in a pair of bracket characters.
 * getStyled passes itself to StyleLookup.lookupStyled, which calls back into getLowerStyles or
 * getUpperStyles and takes the slot at letter minus 97. The variant methods return accented
 * alternatives keyed by lowercase ASCII codes. No state is kept, so every call builds fresh
 * arrays.
 */
package app.textstyle;

public final class BracketedAlphabet implements LetterStyle {
    @Override
    public CharSequence getStyled(int letter, boolean upper) {
        // Each call rebuilds a 27-entry array only to read one slot. For 'c' (99) the lookup reads
        // index 2, "⟅c⟆", and codes outside 97..123 give null.
        return StyleLookup.lookupStyled(this, letter, upper);
    }

    @Override
    public CharSequence[] getLowerStyles() {
        // Built as String[] but returned as CharSequence[]. Java arrays are covariant, so storing
        // a non-String CharSequence into the result throws ArrayStoreException. The order must
        // stay a..z followed by the extra entry, because position is the lookup key.
        return new String[]{"⟅a⟆", "⟅b⟆", "⟅c⟆", "⟅d⟆", "⟅e⟆", "⟅f⟆", "⟅g⟆", "⟅h⟆", "⟅i⟆", "⟅j⟆", "⟅k⟆", "⟅l⟆", "⟅m⟆", "⟅n⟆", "⟅o⟆", "⟅p⟆", "⟅q⟆", "⟅r⟆", "⟅s⟆", "⟅t⟆", "⟅u⟆", "⟅v⟆", "⟅w⟆", "⟅x⟆", "⟅y⟆", "⟅z⟆", "⟅ñ⟆"};
    }

    @Override
    public CharSequence[] getUpperStyles() {
        return new CharSequence[]{"⟅A⟆", "⟅B⟆", "⟅C⟆", "⟅D⟆", "⟅E⟆", "⟅F⟆", "⟅G⟆", "⟅H⟆", "⟅I⟆", "⟅J⟆", "⟅K⟆", "⟅L⟆", "⟅M⟆", "⟅N⟆", "⟅O⟆", "⟅P⟆", "⟅Q⟆", "⟅R⟆", "⟅S⟆", "⟅T⟆", "⟅U⟆", "⟅V⟆", "⟅W⟆", "⟅X⟆", "⟅Y⟆", "⟅Z⟆", "⟅Ñ⟆"};
    }

    @Override
    public CharSequence[] getVariants(int c) {
        // Keys are lowercase ASCII codes: 97 'a', 99 'c', 101 'e', 105 'i', 110 'n', 111 'o', 115
        // 's' and 117 'u'. List sizes differ: 8 entries for 'a' and 'o', and 1 for 'c', 'n' and
        // 's'.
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
            // Every other code, uppercase codes included, falls through to a four-entry list of
            // plain "A".
            default:
                return new CharSequence[]{"A", "A", "A", "A"};
        }
    }

    @Override
    public CharSequence[] getUpperVariants(int c) {
        // Takes the same lowercase codes as getVariants but returns capital forms, so 65 ('A')
        // lands in default.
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
        return "⟅C⟆⟅u⟆⟅d⟆⟅d⟆⟅l⟆⟅e⟆";
    }
}
