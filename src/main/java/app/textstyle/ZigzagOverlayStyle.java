package app.textstyle;

/**
 * Crash overlay text style
 */
public final class ZigzagOverlayStyle implements LetterStyle {

	private static final CharSequence[] LOWER = {"a\u035b", "b\u035b", "c\u035b", "d\u035b", "e\u035b", "f\u035b",
			"g\u035b", "h\u035b", "i\u035b", "j\u035b", "k\u035b", "l\u035b", "m\u035b", "n\u035b", "o\u035b",
			"p\u035b", "q\u035b", "r\u035b", "s\u035b", "t\u035b", "u\u035b", "v\u035b", "w\u035b", "x\u035b",
			"y\u035b", "z\u035b", "\u00f1\u035b"};
	private static final CharSequence[] UPPER = {"A\u035b", "B\u035b", "C\u035b", "D\u035b", "E\u035b", "F\u035b",
			"G\u035b", "H\u035b", "I\u035b", "J\u035b", "K\u035b", "L\u035b", "M\u035b", "N\u035b", "O\u035b",
			"P\u035b", "Q\u035b", "R\u035b", "S\u035b", "T\u035b", "U\u035b", "V\u035b", "W\u035b", "X\u035b",
			"Y\u035b", "Z\u035b", "\u00d1\u035b"};
	/**
	 * The uppercase arrays mirror the lowercase ones in length: O and o hold eight, U and u five,
	 * and N, S and C one each.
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
	 * Every unmatched key returns this array of four identical "A" strings.
	 */
	private static final CharSequence[] Other = new CharSequence[]{"A", "A", "A", "A"};

	@Override
	public CharSequence[] getVariants(int codePoint) {
		// Only lowercase a, e, i, o, u, s, n and c have cases; an uppercase letter such as 'C'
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
		// Returns the static array directly; a caller writing into it would change the glyphs for
		// all later calls.
		return LOWER;
	}

	@Override
	public CharSequence[] getUpperStyles() {
		return UPPER;
	}

	@Override
	public CharSequence getStyled(int codePoint, boolean isUppercase) {
		// Delegates entirely to the shared lookup, passing this object with the code point and
		// case flag.
		return LetterStyle.StyleLookup.lookupStyled(this, codePoint, isUppercase);
	}

	@Override
	public String getTitle() {
		return "C\u035br\u035ba\u035bs\u035bh\u035b";
	}

	// keyed by the lowercase letter
	@Override
	public CharSequence[] getUpperVariants(int codePoint) {
		// Keyed by lowercase letters, so 'n' returns N but 'N' returns Other.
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
