/*
 * Supplies the activities tab of the emoji panel. It gives a fixed array of entries, plus a tab
 * icon and a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Sports, games and arts; the sporting people come in five skin tones.
 */
public final class ActivitiesCategory implements EmojiGroup {
    /**
     * Grid cells follow this order. The first 18 entries are single code points. Each of the last
     * four passes five extra items to the base's constructor. Each extra item is the base code
     * point followed by one of the Unicode skin tone modifiers 0x1F3FB to 0x1F3FF; for example,
     * the first such entry runs from {0x1F3C4, 0x1F3FB} to {0x1F3C4, 0x1F3FF}. Those five
     * sequences are what the long-press popup and the variant store can offer in place of the
     * base.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x26BD),
            new EmojiItem(0x1F3C0),
            new EmojiItem(0x1F3C8),
            new EmojiItem(0x26BE),
            new EmojiItem(0x1F3BE),
            new EmojiItem(0x1F3D0),
            new EmojiItem(0x1F3C9),
            new EmojiItem(0x1F3B1),
            new EmojiItem(0x1F3D3),
            new EmojiItem(0x1F3F8),
            new EmojiItem(0x1F3AF),
            new EmojiItem(0x1F3AE),
            new EmojiItem(0x1F3B2),
            new EmojiItem(0x1F3A8),
            new EmojiItem(0x1F3B8),
            new EmojiItem(0x1F3B9),
            new EmojiItem(0x1F3C6),
            new EmojiItem(0x1F3C5),
            new EmojiItem(0x1F3C4,
                    new EmojiItem(new int[]{0x1F3C4, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F3C4, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F3C4, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F3C4, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F3C4, 0x1F3FF})),
            new EmojiItem(0x1F6B4,
                    new EmojiItem(new int[]{0x1F6B4, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F6B4, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F6B4, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F6B4, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F6B4, 0x1F3FF})),
            new EmojiItem(0x1F3CA,
                    new EmojiItem(new int[]{0x1F3CA, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F3CA, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F3CA, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F3CA, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F3CA, 0x1F3FF})),
            new EmojiItem(0x1F3C7,
                    new EmojiItem(new int[]{0x1F3C7, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F3C7, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F3C7, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F3C7, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F3C7, 0x1F3FF}))
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared static array itself, not a copy; EmojiAdapter copies it into a list
        // before building the grid.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id, not an image.
        return R.drawable.emoji_category_activities;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_activities;
    }
}
