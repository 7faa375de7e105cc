package fontstyles;

import app.textstyle.*;

/**
 * The letter styles in their one fixed order; a style's id (style bar, dashboard, database) is its
 * index + 1, so Normal, the plain style, is id 1. Both lists hold the same styles.
 */
public class LetterStyleSource {
    public final LetterStyle[] stylesApi26 = {
            new NormalStyle(),
            new BoldItalicStyle(),
            new BoldLatin(),
            new BoldStyle(),
            new BracketedAlphabet(),
            new CanadianSyllabicsStyle(),
            new CircledStyle(),
            new CombiningMacronAlphabet(),
            new CombiningOverlayStyle(),
            new CyrillicEnclosingStyle(),
            new DotAboveAlphabet(),
            new DoubleLowLatin(),
            new FancyAlphabet(),
            new FrakturLatin(),
            new KanjiStyle(),
            new MarkedStyle(),
            new MathBoldStyle(),
            new MathSansStyle(),
            new MathStyle(),
            new NegativeSquaredStyle(),
            new OverlineLatin(),
            new SansBoldStyle(),
            new SansItalicStyle(),
            new SansStyle(),
            new SmallCapsStyle(),
            new SquaredLettersStyle(),
            new SquaredStyle(),
            new StrikethroughStyle(),
            new StrikethroughStyle2(),
            new SuperscriptLatin(),
            new SuperscriptStyle(),
            new TildeOverlayStyle(),
            new UnderlinedStyle(),
            new UpsideDownAlphabet(),
            new ZigzagOverlayStyle()
    };
    public final LetterStyle[] stylesLegacy = stylesApi26;
}
