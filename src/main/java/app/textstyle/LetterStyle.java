package app.textstyle;

public interface LetterStyle {
    CharSequence getStyled(int letter, boolean upper);

    CharSequence[] getLowerStyles();

    CharSequence[] getUpperStyles();

    CharSequence[] getVariants(int letter);

    String getTitle();

    CharSequence[] getUpperVariants(int letter);

    final class StyleLookup {
        public static CharSequence lookupStyled(LetterStyle style, int letter, boolean upper) {
            // Maps 'a' (97) to index 0. Any code below 97 or past the 27 slots returns null instead
            // of reaching an array.
            int index = letter - 97;
            if (index < 0 || 26 < index) return null;
            else
                return upper ? style.getUpperStyles()[index] : style.getLowerStyles()[index];
        }
    }
}
