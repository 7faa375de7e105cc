/*
 * Supplies the flags tab of the emoji panel. It gives five general flags followed by fifteen
 * country flags, plus a tab icon and a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Flags; a country flag is a pair of regional indicator letters.
 */
public final class FlagsCategory implements EmojiGroup {
    /**
     * The fifth entry adds 0xFE0F, the Unicode selector that asks for emoji presentation. Each
     * country entry is exactly two regional indicator code points. No entry is given variants, and
     * array order is cell order.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x1F3C1),
            new EmojiItem(0x1F6A9),
            new EmojiItem(0x1F38C),
            new EmojiItem(0x1F3F4),
            new EmojiItem(new int[]{0x1F3F3, 0xFE0F}),
            new EmojiItem(new int[]{0x1F1FA, 0x1F1F8}),
            new EmojiItem(new int[]{0x1F1EC, 0x1F1E7}),
            new EmojiItem(new int[]{0x1F1EB, 0x1F1F7}),
            new EmojiItem(new int[]{0x1F1E9, 0x1F1EA}),
            new EmojiItem(new int[]{0x1F1EA, 0x1F1F8}),
            new EmojiItem(new int[]{0x1F1F5, 0x1F1F9}),
            new EmojiItem(new int[]{0x1F1EE, 0x1F1F9}),
            new EmojiItem(new int[]{0x1F1EF, 0x1F1F5}),
            new EmojiItem(new int[]{0x1F1E8, 0x1F1F3}),
            new EmojiItem(new int[]{0x1F1EE, 0x1F1F3}),
            new EmojiItem(new int[]{0x1F1E7, 0x1F1F7}),
            new EmojiItem(new int[]{0x1F1E8, 0x1F1E6}),
            new EmojiItem(new int[]{0x1F1F2, 0x1F1FD}),
            new EmojiItem(new int[]{0x1F1E6, 0x1F1FA}),
            new EmojiItem(new int[]{0x1F1F0, 0x1F1F7})
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared array, not a copy; EmojiAdapter copies it before use.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id.
        return R.drawable.emoji_category_flags;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_flags;
    }
}
