package emoji;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

/**
 * The installed emoji categories and every emoji (variants included) by its text. FontsApplication
 * fills it once at start.
 */
public final class EmojiRegistry implements CategoryDataSource {
    public static final EmojiRegistry INSTANCE = new EmojiRegistry();

    /** Sorts longer strings first, so a whole sequence is matched before its parts. */
    public static final Comparator<String> stringLengthComparator = new LongestFirstComparator();

    public EmojiGroup[] categories;
    public final Map<String, EmojiItem> emojiMap = new HashMap<>(3000);

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public EmojiGroup[] getCategories() {
        return categories;
    }

    public static final class LongestFirstComparator implements Comparator<String> {
        @Override
        public int compare(String first, String second) {
            return Integer.compare(second.length(), first.length());
        }
    }
}
