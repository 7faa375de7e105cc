package emojitypes;

import java.util.Arrays;
import java.util.List;

/**
 * One emoji: its text and, for a base emoji, the variants (skin tones) that can replace it. A
 * variant's base is the emoji it belongs to; a base emoji is its own base.
 */
public final class EmojiItem {
    public final String unicode;
    public final List<EmojiItem> variants;
    public EmojiItem base;

    public EmojiItem(int codePoint, EmojiItem... variants) {
        this(new int[]{codePoint}, variants);
    }

    public EmojiItem(int[] codePoints, EmojiItem... variants) {
        this.unicode = new String(codePoints, 0, codePoints.length);
        this.variants = Arrays.asList(variants);
        this.base = this;
        for (EmojiItem variant : variants) {
            variant.base = this;
        }
    }
}
