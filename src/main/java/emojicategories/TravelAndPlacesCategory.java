/*
 * Supplies the travel and places tab of the emoji panel. It gives 24 entries, plus a tab icon and
 * a name as resource ids.
 */
package emojicategories;

import com.renveno.keyboardfonts.fonts.R;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * Vehicles and places.
 */
public final class TravelAndPlacesCategory implements EmojiGroup {
    /**
     * Two entries add 0xFE0F, the Unicode selector asking for emoji presentation, after their code
     * point; the rest are single code points. No entry is given variants, and array order is cell
     * order.
     */
    public static final EmojiItem[] EMOJIS = {
            new EmojiItem(0x1F697),
            new EmojiItem(0x1F695),
            new EmojiItem(0x1F699),
            new EmojiItem(0x1F68C),
            new EmojiItem(0x1F693),
            new EmojiItem(0x1F691),
            new EmojiItem(0x1F692),
            new EmojiItem(0x1F6B2),
            new EmojiItem(0x1F682),
            new EmojiItem(0x1F686),
            new EmojiItem(new int[]{0x2708, 0xFE0F}),
            new EmojiItem(0x1F680),
            new EmojiItem(0x1F6A2),
            new EmojiItem(0x26F5),
            new EmojiItem(0x1F3E0),
            new EmojiItem(0x1F3E2),
            new EmojiItem(0x1F3E5),
            new EmojiItem(0x1F3EB),
            new EmojiItem(0x26EA),
            new EmojiItem(0x1F5FD),
            new EmojiItem(0x1F5FC),
            new EmojiItem(0x1F30B),
            new EmojiItem(new int[]{0x1F3D6, 0xFE0F}),
            new EmojiItem(0x1F30D)
    };

    @Override
    public EmojiItem[] getEmojis() {
        // Returns the shared array, not a copy; EmojiAdapter copies it before use.
        return EMOJIS;
    }

    @Override
    public int getIcon() {
        // A drawable resource id.
        return R.drawable.emoji_category_travelandplaces;
    }

    @Override
    public int getCategoryName() {
        // A string resource id, not the text itself.
        return R.string.emoji_category_travelandplaces;
    }
}
