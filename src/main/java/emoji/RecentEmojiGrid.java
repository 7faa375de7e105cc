package emoji;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import emojilisteners.EmojiHoldListener;
import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiItem;

/**
 * The recent page of the emoji panel. EmojiView refills its adapter from the recent list whenever
 * the recent tab is selected again.
 */
public final class RecentEmojiGrid extends GridView {
    public final RecentEmojiList recentEmojis;
    public final ArrayAdapter<EmojiItem> emojiArrayAdapter;

    public RecentEmojiGrid(Context context, EmojiSelectionListener clickListener, EmojiHoldListener longClickListener,
                           RecentEmojiList recentEmojis) {
        super(context);
        this.recentEmojis = recentEmojis;
        emojiArrayAdapter = new EmojiGridAdapter(context, new ArrayList<>(recentEmojis.getRecentEmojis()), null,
                clickListener, longClickListener);
        setAdapter(emojiArrayAdapter);
    }
}
