/*
 * Supplies a LetterStyle whose glyph tables hold surrogate pairs, so each table slot is one code
 * point but two chars, except the last slot. Accent variants come from per-letter arrays chosen by
 * a lowercase key, and getStyled passes this object to LetterStyle.StyleLookup.lookupStyled. Every
 * table is static and final, so all instances share it.
 */
package app.textstyle;

/**
 * Monospace typeface
 */
public final class MathBoldStyle implements LetterStyle {

	private static final CharSequence[] LOWER_STYLES = new CharSequence[]{
			"\ud835\ude8a",
			"\ud835\ude8b",
			"\ud835\ude8c",
			"\ud835\ude8d",
			"\ud835\ude8e",
			"\ud835\ude8f",
			"\ud835\ude90",
			"\ud835\ude91",
			"\ud835\ude92",
			"\ud835\ude93",
			"\ud835\ude94",
			"\ud835\ude95",
			"\ud835\ude96",
			"\ud835\ude97",
			"\ud835\ude98",
			"\ud835\ude99",
			"\ud835\ude9a",
			"\ud835\ude9b",
			"\ud835\ude9c",
			"\ud835\ude9d",
			"\ud835\ude9e",
			"\ud835\ude9f",
			"\ud835\udea0",
			"\ud835\udea1",
			"\ud835\udea2",
			"\ud835\udea3",
			"\ud835\ude97\u0303"
	};

	private static final CharSequence[] UPPER_STYLES = new CharSequence[]{
			"\ud835\ude70",
			"\ud835\ude71",
			"\ud835\ude72",
			"\ud835\ude73",
			"\ud835\ude74",
			"\ud835\ude75",
			"\ud835\ude76",
			"\ud835\ude77",
			"\ud835\ude78",
			"\ud835\ude79",
			"\ud835\ude7a",
			"\ud835\ude7b",
			"\ud835\ude7c",
			"\ud835\ude7d",
			"\ud835\ude7e",
			"\ud835\ude7f",
			"\ud835\ude80",
			"\ud835\ude81",
			"\ud835\ude82",
			"\ud835\ude83",
			"\ud835\ude84",
			"\ud835\ude85",
			"\ud835\ude86",
			"\ud835\ude87",
			"\ud835\ude88",
			"\ud835\ude89",
			"\ud835\ude7d\u0303"
	};

	/**
	 * Each uppercase array is paired by length with its lowercase partner further down: A and a
	 * hold eight, U and u five.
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
		// Only the lowercase keys a, e, i, o, u, s, n and c match; any other code point, including
		// uppercase letters, returns Other.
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
		// Hands out the shared static array directly; callers writing into it would alter every
		// later lookup.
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
		// The title is ten surrogate pairs with the same high surrogate as the tables, twenty
		// chars in all.
		return "\ud835\ude83\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b";
	}

	// keyed by the lowercase letter
	@Override
	public CharSequence[] getUpperVariants(int codePoint) {
		// The keys here are lowercase too, so 'o' returns O but 'O' returns Other.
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
