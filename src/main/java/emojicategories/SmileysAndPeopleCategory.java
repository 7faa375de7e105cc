/*
 * Supplies the smileys and people tab of the emoji panel. It gives its entries in grid order, plus
 * a tab icon and a name, the last two as resource ids. It is the only category shown here whose
 * entries mostly carry skin tone variants for the long-press popup.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Faces and people; the hand gestures and people come in five skin tones.
 */
public final class SmileysAndPeopleCategory implements EmojiGroup {
    /**
     * The first 16 entries are single code points with no variants. The next nine are each built
     * from a base code point and five extra items passed to the same constructor. Each extra item
     * is the base followed by one of the Unicode skin tone modifiers 0x1F3FB to 0x1F3FF, lightest
     * to darkest; for example, the first such entry runs from {0x1F44B, 0x1F3FB} to {0x1F44B,
     * 0x1F3FF}. The recent and variant stores save and look up emoji by their text in the
     * registry, so each of these sequences is also the text they store.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x1F600),
            new EmojiItem(0x1F603),
            new EmojiItem(0x1F604),
            new EmojiItem(0x1F601),
            new EmojiItem(0x1F606),
            new EmojiItem(0x1F605),
            new EmojiItem(0x1F602),
            new EmojiItem(0x1F642),
            new EmojiItem(0x1F609),
            new EmojiItem(0x1F60A),
            new EmojiItem(0x1F60D),
            new EmojiItem(0x1F618),
            new EmojiItem(0x1F60E),
            new EmojiItem(0x1F914),
            new EmojiItem(0x1F622),
            new EmojiItem(0x1F621),
            new EmojiItem(0x1F44B,
                    new EmojiItem(new int[]{0x1F44B, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F44B, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F44B, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F44B, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F44B, 0x1F3FF})),
            new EmojiItem(0x1F44D,
                    new EmojiItem(new int[]{0x1F44D, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F44D, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F44D, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F44D, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F44D, 0x1F3FF})),
            new EmojiItem(0x1F44E,
                    new EmojiItem(new int[]{0x1F44E, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F44E, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F44E, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F44E, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F44E, 0x1F3FF})),
            new EmojiItem(0x1F44F,
                    new EmojiItem(new int[]{0x1F44F, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F44F, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F44F, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F44F, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F44F, 0x1F3FF})),
            new EmojiItem(0x1F64F,
                    new EmojiItem(new int[]{0x1F64F, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F64F, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F64F, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F64F, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F64F, 0x1F3FF})),
            new EmojiItem(0x1F4AA,
                    new EmojiItem(new int[]{0x1F4AA, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F4AA, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F4AA, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F4AA, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F4AA, 0x1F3FF})),
            new EmojiItem(0x1F476,
                    new EmojiItem(new int[]{0x1F476, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F476, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F476, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F476, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F476, 0x1F3FF})),
            new EmojiItem(0x1F466,
                    new EmojiItem(new int[]{0x1F466, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F466, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F466, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F466, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F466, 0x1F3FF})),
            new EmojiItem(0x1F467,
                    new EmojiItem(new int[]{0x1F467, 0x1F3FB}),
                    new EmojiItem(new int[]{0x1F467, 0x1F3FC}),
                    new EmojiItem(new int[]{0x1F467, 0x1F3FD}),
                    new EmojiItem(new int[]{0x1F467, 0x1F3FE}),
                    new EmojiItem(new int[]{0x1F467, 0x1F3FF}))
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared static array itself, not a copy. Writing into it would change this
        // tab for every later grid, so EmojiAdapter copies it into a list before handing it to a
        // grid adapter.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id for the tab, not an image.
        return R.drawable.emoji_category_smileysandpeople;
    }

    @Override
    public int getCategoryName() {
        // A string resource id; callers resolve the text.
        return R.string.emoji_category_smileysandpeople;
    }
}
