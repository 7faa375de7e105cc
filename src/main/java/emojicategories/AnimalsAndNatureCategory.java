/*
 * Supplies the animals and nature tab of the emoji panel. It gives 24 single-code-point entries,
 * plus a tab icon and a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Animals and plants.
 */
public final class AnimalsAndNatureCategory implements EmojiGroup {
    /**
     * Array order is the cell order in the grid. No entry here is given variants.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x1F436),
            new EmojiItem(0x1F431),
            new EmojiItem(0x1F42D),
            new EmojiItem(0x1F439),
            new EmojiItem(0x1F430),
            new EmojiItem(0x1F98A),
            new EmojiItem(0x1F43B),
            new EmojiItem(0x1F43C),
            new EmojiItem(0x1F428),
            new EmojiItem(0x1F42F),
            new EmojiItem(0x1F981),
            new EmojiItem(0x1F42E),
            new EmojiItem(0x1F437),
            new EmojiItem(0x1F438),
            new EmojiItem(0x1F435),
            new EmojiItem(0x1F414),
            new EmojiItem(0x1F427),
            new EmojiItem(0x1F426),
            new EmojiItem(0x1F41F),
            new EmojiItem(0x1F33B),
            new EmojiItem(0x1F332),
            new EmojiItem(0x1F335),
            new EmojiItem(0x1F337),
            new EmojiItem(0x1F339)
    };

    @Override
    public EmojiItem[] getEmojis() {
        // The shared array itself is returned; EmojiAdapter copies it into a list, so the grid
        // leaves it unchanged.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id, not an image.
        return R.drawable.emoji_category_animalsandnature;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_animalsandnature;
    }
}
