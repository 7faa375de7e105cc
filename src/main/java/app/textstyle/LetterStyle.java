package app.textstyle;

public interface LetterStyle {
    CharSequence getStyled(int i, boolean z);

    CharSequence[] getLowerStyles();

    CharSequence[] getUpperStyles();

    CharSequence[] getVariants(int i);

    String getTitle();

    CharSequence[] getUpperVariants(int i);

    final class StyleLookup {
        public static CharSequence lookupStyled(LetterStyle style, int i, boolean upper) {
            // Maps 'a' (97) to index 0. Any code below 97 or past the 27 slots returns null instead
            // of reaching an array.
            int c = i - 97;
            if (c < 0 || 26 < c) return null;
            else
                return upper ? style.getUpperStyles()[c] : style.getLowerStyles()[c];
        }
    }
}
