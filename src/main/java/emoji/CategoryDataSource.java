package emoji;

import emojitypes.EmojiGroup;

/**
 * Gives the emoji categories the panel shows, in tab order.
 */
public interface CategoryDataSource {

    EmojiGroup[] getCategories();
}
