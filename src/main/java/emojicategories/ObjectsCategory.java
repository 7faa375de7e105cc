/*
 * Supplies the objects tab of the emoji panel. It gives 23 single-code-point entries, plus a tab
 * icon and a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Everyday objects.
 */
public final class ObjectsCategory implements EmojiGroup {
    /**
     * Array order is the cell order in the grid. No entry here is given variants.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x231A),
            new EmojiItem(0x1F4F1),
            new EmojiItem(0x1F4BB),
            new EmojiItem(0x1F4F7),
            new EmojiItem(0x1F4FA),
            new EmojiItem(0x1F4FB),
            new EmojiItem(0x23F0),
            new EmojiItem(0x1F4A1),
            new EmojiItem(0x1F526),
            new EmojiItem(0x1F4B0),
            new EmojiItem(0x1F4B3),
            new EmojiItem(0x1F48E),
            new EmojiItem(0x1F527),
            new EmojiItem(0x1F528),
            new EmojiItem(0x1F511),
            new EmojiItem(0x1F6AA),
            new EmojiItem(0x1F381),
            new EmojiItem(0x1F388),
            new EmojiItem(0x1F4E6),
            new EmojiItem(0x1F4DA),
            new EmojiItem(0x1F4DD),
            new EmojiItem(0x1F4CC),
            new EmojiItem(0x1F4CE)
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared array, not a copy; EmojiAdapter copies it into a list before use.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id.
        return R.drawable.emoji_category_objects;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_objects;
    }
}
