/*
 * Supplies a LetterStyle whose styled glyphs come from two 27-entry tables and whose accented
 * variants come from per-letter arrays chosen by a lowercase key. getStyled hands this object to
 * LetterStyle.StyleLookup.lookupStyled and adds no logic of its own. All tables are static and
 * final, so every instance shares the same arrays.
 */
package app.textstyle;

/**
 * Canadian Syllabics Style
 */
public final class CanadianSyllabicsStyle implements LetterStyle {

	/**
	 * Each uppercase array matches its lowercase partner in length: A and a hold eight entries, E
	 * and e five, and N, S and C one each.
	 */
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
	 * This is the fallback for every key without its own case. It holds four identical "A"
	 * strings, so callers always get a non-empty array.
	 */
	private static final CharSequence[] Other = new CharSequence[]{"A", "A", "A", "A"};
	/**
	 * There are 27 entries, one more than the alphabet, and index 26 repeats the string at index
	 * 13. Several slots are plain ASCII letters: I, K, O, T and Y.
	 */
	private static final CharSequence[] LOWER_STYLES = new CharSequence[]{"\u15e9", "\u15f7", "\u1455", "\u15ea",
			"\u15f4", "\u15b4", "\u161c", "\u157c", "I", "\u148d", "K", "\u14aa", "\u15f0", "\u144e", "O", "\u146d",
			"\u146b", "\u1587", "\u054f", "T", "\u144c", "\u142f", "\u15ef", "\u166d", "Y", "\u1614", "\u144e"};
	/**
	 * The contents match LOWER_STYLES but this is a separate array, so the glyph chosen does not
	 * depend on case.
	 */
	private static final CharSequence[] UPPER_STYLES = new CharSequence[]{"\u15e9", "\u15f7", "\u1455", "\u15ea",
			"\u15f4", "\u15b4", "\u161c", "\u157c", "I", "\u148d", "K", "\u14aa", "\u15f0", "\u144e", "O", "\u146d",
			"\u146b", "\u1587", "\u054f", "T", "\u144c", "\u142f", "\u15ef", "\u166d", "Y", "\u1614", "\u144e"};

	@Override
	public CharSequence[] getVariants(int codePoint) {
		// The cases compare the int against char literals. Only a, e, i, o, u, s, n and c match,
		// so 'A' or 'b' returns Other.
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
		// Returns the static array itself, not a copy, so callers must not write into it; a write
		// would change every later lookup.
		return LOWER_STYLES;
	}

	@Override
	public CharSequence[] getUpperStyles() {
		return UPPER_STYLES;
	}

	@Override
	public CharSequence getStyled(int codePoint, boolean isUppercase) {
		return LetterStyle.StyleLookup.lookupStyled(this, codePoint, isUppercase);
	}

	@Override
	public String getTitle() {
		return "\u1455O\u15f0I\u1455";
	}

	// keyed by the lowercase letter
	@Override
	public CharSequence[] getUpperVariants(int codePoint) {
		// Keyed by lowercase letters even though it returns uppercase arrays: 'e' gives E, while
		// 'E' falls through to Other.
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
