/*
 * Keeps the recently typed emoji as an ordered list with no repeats, capped at MAX_RECENTS. The
 * list is mirrored into a preferences file as the emoji texts joined by SEPARATOR. The constructor
 * reads that string back through the registry; addEmoji moves an emoji to the front and persists
 * the list again.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import emojitypes.EmojiItem;

/**
 * Recently typed emoji, most recent first, kept in their own preferences file so they survive a
 * restart of the keyboard.
 */
public final class RecentEmojiStore implements RecentEmojiList {
    public static final String PREFERENCE_NAME = "emoji-recent-manager";
    public static final String RECENT_EMOJIS = "recent-emojis";
    public static final String SEPARATOR = "~";
    public static final int MAX_RECENTS = 40;

    public final SharedPreferences preferences;
    public final List<EmojiItem> emojis = new ArrayList<>();

    public RecentEmojiStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Texts with no registry entry are skipped, so the registry must be filled before this
        // store is built or nothing loads.
        for (String unicode : preferences.getString(RECENT_EMOJIS, "").split(SEPARATOR)) {
            EmojiItem emoji = EmojiRegistry.getInstance().emojiMap.get(unicode);
            if (emoji != null) {
                emojis.add(emoji);
            }
        }
    }

    /** A copy, so a grid adapter that is cleared and refilled from it leaves the store alone. */
    @Override
    public Collection<EmojiItem> getRecentEmojis() {
        return new ArrayList<>(emojis);
    }

    public void addEmoji(EmojiItem emoji) {
        // Scanning backwards removes every earlier copy, matched by text, without shifting the
        // indexes still to be visited.
        for (int i = emojis.size() - 1; i >= 0; i--) {
            if (emojis.get(i).unicode.equals(emoji.unicode)) {
                emojis.remove(i);
            }
        }
        emojis.add(0, emoji);
        // A full list of 40 grows to 41 with the insert and loses its oldest entry here.
        while (emojis.size() > MAX_RECENTS) {
            emojis.remove(emojis.size() - 1);
        }
        persist();
    }

    public void persist() {
        StringBuilder builder = new StringBuilder();
        for (EmojiItem emoji : emojis) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(emoji.unicode);
        }
        // apply updates the in-memory values at once and writes the file in the background.
        preferences.edit().putString(RECENT_EMOJIS, builder.toString()).apply();
    }
}
