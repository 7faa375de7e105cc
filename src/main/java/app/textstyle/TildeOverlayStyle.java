package app.textstyle;

/**
 * Tilde overlay style
 */
public final class TildeOverlayStyle implements LetterStyle {

	private static final CharSequence[] LOWER = {"a\u0334", "b\u0334", "c\u0334", "d\u0334", "e\u0334", "f\u0334",
			"g\u0334", "h\u0334", "i\u0334", "j\u0334", "k\u0334", "l\u0334", "m\u0334", "n\u0334", "o\u0334",
			"p\u0334", "q\u0334", "r\u0334", "s\u0334", "t\u0334", "u\u0334", "v\u0334", "w\u0334", "x\u0334",
			"y\u0334", "z\u0334", "n\u0334\u0303"};
	private static final CharSequence[] UPPER = {"A\u0334", "B\u0334", "C\u0334", "D\u0334", "E\u0334", "F\u0334",
			"G\u0334", "H\u0334", "I\u0334", "J\u0334", "K\u0334", "L\u0334", "M\u0334", "N\u0334", "O\u0334",
			"P\u0334", "Q\u0334", "R\u0334", "S\u0334", "T\u0334", "U\u0334", "V\u0334", "W\u0334", "X\u0334",
			"Y\u0334", "Z\u0334", "N\u0334\u0303"};
	/**
	 * Each uppercase array is paired by length with its lowercase partner below: A and a hold
	 * eight entries, E and e five.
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
	 * This is the default for keys without a case, and it holds four identical "A" strings.
	 */
	private static final CharSequence[] Other = new CharSequence[]{"A", "A", "A", "A"};

	@Override
	public CharSequence[] getVariants(int codePoint) {
		// The cases are lowercase char literals, so only a, e, i, o, u, s, n and c match, and 'A'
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
		// Returns the shared array itself, so callers must leave it unmodified or every later
		// lookup changes.
		return LOWER;
	}

	@Override
	public CharSequence[] getUpperStyles() {
		return UPPER;
	}

	@Override
	public CharSequence getStyled(int codePoint, boolean isUppercase) {
		// Hands this object to the shared lookup, which has access to the tables above through the
		// interface getters.
		return LetterStyle.StyleLookup.lookupStyled(this, codePoint, isUppercase);
	}

	@Override
	public String getTitle() {
		return "T\u0334i\u0334d\u0334a\u0334l\u0334";
	}

	// keyed by the lowercase letter
	@Override
	public CharSequence[] getUpperVariants(int codePoint) {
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
