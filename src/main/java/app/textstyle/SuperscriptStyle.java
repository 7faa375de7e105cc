/*
 * Supplies a LetterStyle whose lower and upper glyph tables hold the same 27 strings, so the case
 * flag cannot change the glyph chosen. Accent variants come from per-letter arrays chosen by a
 * lowercase key, and getStyled passes this object to LetterStyle.StyleLookup.lookupStyled. All
 * arrays are static and final, so every instance shares them.
 */
package app.textstyle;

/**
 * Superscript letter style
 */
public final class SuperscriptStyle implements LetterStyle {

	private static final CharSequence[]
			LOWER = {"\u1d43", "\u1d47", "\u1d9c", "\u1d48", "\u1d49", "\u1da0", "\u1d4d", "\u02b0", "\u2071",
			"\u02b2", "\u1d4f", "\u02e1", "\u1d50", "\u207f", "\u1d52", "\u1d56", "\u1d60", "\u02b3", "\u02e2",
			"\u1d57", "\u1d58", "\u1d5b", "\u02b7", "\u02e3", "\u02b8", "\u1dbb", "n\u0303"};
	/**
	 * The contents are identical to LOWER but held in a separate array object.
	 */
	private static final CharSequence[]
			UPPER = {"\u1d43", "\u1d47", "\u1d9c", "\u1d48", "\u1d49", "\u1da0", "\u1d4d", "\u02b0", "\u2071",
			"\u02b2", "\u1d4f", "\u02e1", "\u1d50", "\u207f", "\u1d52", "\u1d56", "\u1d60", "\u02b3", "\u02e2",
			"\u1d57", "\u1d58", "\u1d5b", "\u02b7", "\u02e3", "\u02b8", "\u1dbb", "n\u0303"};
	private static final CharSequence[] A = new CharSequence[]{"\u00c6", "\u00c3", "\u00c5", "\u0100", "\u00c0", "\u00c1", "\u00c2", "\u00c4"};
	private static final CharSequence[] E = new CharSequence[]{"\u0112", "\u00ca", "\u00cb", "\u00c8", "\u00c9"};
	private static final CharSequence[] I = new CharSequence[]{"\u00cc", "\u00cf", "\u012a", "\u00ce", "\u00cd"};
	private static final CharSequence[] O = new CharSequence[]{"\u00d5", "\u014c", "\u0152", "\u00d8", "\u00d2", "\u00d6", "\u00d4", "\u00d3"};
	private static final CharSequence[] U = new CharSequence[]{"\u016a", "\u00dc", "\u00d9", "\u00db", "\u00da"};
	private static final CharSequence[] N = new CharSequence[]{"\u00d1"};
	private static final CharSequence[] S = new CharSequence[]{"\u1e9e"};
	private static final CharSequence[] C = new CharSequence[]{"\u00c7"};
	private static final CharSequence[] a = new CharSequence[]{"\u00e6", "\u00e3", "\u00e5", "\u0101", "\u00e0", "\u00e1", "\u00e2", "\u00e4"};
	private static final CharSequence[] e = new CharSequence[]{"\u0113", "\u00ea", "\u00eb", "\u00e8", "\u00e9"};
	private static final CharSequence[] i = new CharSequence[]{"\u00ec", "\u00ef", "\u012b", "\u00ee", "\u00ed"};
	private static final CharSequence[] o = new CharSequence[]{"\u00f5", "\u014d", "\u0153", "\u00f8", "\u00f2", "\u00f6", "\u00f4", "\u00f3"};
	private static final CharSequence[] n = new CharSequence[]{"\u00f1"};
	private static final CharSequence[] u = new CharSequence[]{"\u016b", "\u00fc", "\u00f9", "\u00fb", "\u00fa"};
	private static final CharSequence[] s = new CharSequence[]{"\u00df"};
	private static final CharSequence[] c = new CharSequence[]{"\u00e7"};
	/**
	 * This is the fallback for every other key, with four identical "A" strings so the result is
	 * never empty.
	 */
	private static final CharSequence[] Other = new CharSequence[]{"A", "A", "A", "A"};

	@Override
	public CharSequence[] getVariants(int codePoint) {
		// Only the lowercase letters a, e, i, o, u, s, n and c have their own arrays; 'S' or 'x'
		// returns Other.
		switch (codePoint) {
			case 'a':
				return a;
			case 'e':
				return e;
			case 'i':
				return i;
			case 'o':
				return o;
			case 'u':
				return u;
			case 's':
				return s;
			case 'n':
				return n;
			case 'c':
				return c;
			default:
				return Other;
		}
	}

	@Override
	public CharSequence[] getLowerStyles() {
		return LOWER;
	}

	@Override
	public CharSequence[] getUpperStyles() {
		// Returns the static array, not a copy, so a write by any caller would show up in later
		// lookups.
		return UPPER;
	}

	@Override
	public CharSequence getStyled(int codePoint, boolean isUppercase) {
		// Passes itself, the code point and the case flag to the shared lookup.
		return LetterStyle.StyleLookup.lookupStyled(this, codePoint, isUppercase);
	}

	@Override
	public String getTitle() {
		// Each of the title's eleven chars also appears in LOWER.
		return "\u02e2\u1d58\u1d56\u1d49\u02b3\u02e2\u1d9c\u02b3\u2071\u1d56\u1d57";
	}

	// keyed by the lowercase letter
	@Override
	public CharSequence[] getUpperVariants(int codePoint) {
		// Keyed by lowercase letters although it returns uppercase arrays, so 'u' yields U and 'U'
		// yields Other.
		switch (codePoint) {
			case 'a':
				return A;
			case 'e':
				return E;
			case 'i':
				return I;
			case 'o':
				return O;
			case 'u':
				return U;
			case 'n':
				return N;
			case 's':
				return S;
			case 'c':
				return C;
			default:
				return Other;
		}
	}
}
