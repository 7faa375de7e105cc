package emoji;

import java.util.Collection;

import emojitypes.EmojiItem;

/**
 * The recently typed emoji, most recent first.
 */
public interface RecentEmojiList {

    Collection<EmojiItem> getRecentEmojis();
}
