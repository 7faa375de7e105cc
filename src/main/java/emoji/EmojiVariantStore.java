package emoji;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import emojitypes.EmojiItem;

/**
 * The variant last chosen for each emoji that has variants, kept across restarts; the category
 * grids show it in place of the base emoji.
 */
public final class EmojiVariantStore {
    public static final String PREFERENCE_NAME = "variant-emoji-manager";
    public static final String VARIANT_EMOJIS = "variant-emojis";
    public static final String SEPARATOR = "~";

    public final SharedPreferences preferences;
    public final List<EmojiItem> variants = new ArrayList<>();

    public EmojiVariantStore(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        for (String unicode : preferences.getString(VARIANT_EMOJIS, "").split(SEPARATOR)) {
            EmojiItem variant = EmojiRegistry.getInstance().emojiMap.get(unicode);
            if (variant != null) {
                variants.add(variant);
            }
        }
    }

    public EmojiItem getVariant(EmojiItem emoji) {
        for (EmojiItem variant : variants) {
            if (variant.base.unicode.equals(emoji.base.unicode)) {
                return variant;
            }
        }
        return emoji;
    }

    /** Remembers the emoji as its base's choice; choosing the base itself forgets the choice. */
    public void addVariant(EmojiItem emoji) {
        for (int i = variants.size() - 1; i >= 0; i--) {
            if (variants.get(i).base.unicode.equals(emoji.base.unicode)) {
                variants.remove(i);
            }
        }
        if (emoji.base != emoji) {
            variants.add(emoji);
        }
        StringBuilder builder = new StringBuilder();
        for (EmojiItem variant : variants) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(variant.unicode);
        }
        preferences.edit().putString(VARIANT_EMOJIS, builder.toString()).apply();
    }
}
