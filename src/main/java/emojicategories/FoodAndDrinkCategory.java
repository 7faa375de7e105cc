/*
 * Supplies the food and drink tab of the emoji panel. It gives 24 single-code-point entries, plus
 * a tab icon and a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Food and drink.
 */
public final class FoodAndDrinkCategory implements EmojiGroup {
    /**
     * Array order is the cell order in the grid. No entry here is given variants.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x1F34F),
            new EmojiItem(0x1F34E),
            new EmojiItem(0x1F350),
            new EmojiItem(0x1F34A),
            new EmojiItem(0x1F34B),
            new EmojiItem(0x1F34C),
            new EmojiItem(0x1F349),
            new EmojiItem(0x1F347),
            new EmojiItem(0x1F353),
            new EmojiItem(0x1F352),
            new EmojiItem(0x1F351),
            new EmojiItem(0x1F34D),
            new EmojiItem(0x1F955),
            new EmojiItem(0x1F35E),
            new EmojiItem(0x1F9C0),
            new EmojiItem(0x1F354),
            new EmojiItem(0x1F35F),
            new EmojiItem(0x1F355),
            new EmojiItem(0x1F32E),
            new EmojiItem(0x1F370),
            new EmojiItem(0x1F36A),
            new EmojiItem(0x2615),
            new EmojiItem(0x1F37A),
            new EmojiItem(0x1F377)
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared array, not a copy; EmojiAdapter copies it into a list before use.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id.
        return R.drawable.emoji_category_foodanddrink;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_foodanddrink;
    }
}
