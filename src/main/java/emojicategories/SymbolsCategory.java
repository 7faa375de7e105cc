/*
 * Supplies the symbols tab of the emoji panel. It gives 26 entries, plus a tab icon and a name as
 * resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Hearts, signs and marks.
 */
public final class SymbolsCategory implements EmojiGroup {
    /**
     * Five entries are two-code-point sequences that add 0xFE0F, the Unicode selector asking for
     * emoji presentation, to a symbol that may otherwise show as text. The others are single code
     * points. No entry is given variants, and array order is cell order.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(new int[]{0x2764, 0xFE0F}),
            new EmojiItem(0x1F9E1),
            new EmojiItem(0x1F49B),
            new EmojiItem(0x1F49A),
            new EmojiItem(0x1F499),
            new EmojiItem(0x1F49C),
            new EmojiItem(0x1F5A4),
            new EmojiItem(0x1F494),
            new EmojiItem(0x1F495),
            new EmojiItem(0x1F496),
            new EmojiItem(new int[]{0x262E, 0xFE0F}),
            new EmojiItem(new int[]{0x271D, 0xFE0F}),
            new EmojiItem(new int[]{0x262F, 0xFE0F}),
            new EmojiItem(0x2648),
            new EmojiItem(0x2649),
            new EmojiItem(0x264A),
            new EmojiItem(0x26CE),
            new EmojiItem(0x1F51E),
            new EmojiItem(0x274C),
            new EmojiItem(0x2B55),
            new EmojiItem(0x1F4AF),
            new EmojiItem(0x2705),
            new EmojiItem(0x2757),
            new EmojiItem(0x2753),
            new EmojiItem(new int[]{0x267B, 0xFE0F}),
            new EmojiItem(0x1F6AB)
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared array, not a copy; EmojiAdapter copies it before use.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id.
        return R.drawable.emoji_category_symbols;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_symbols;
    }
}
