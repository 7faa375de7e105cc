package emoji;

import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;
import com.renveno.keyboardfonts.fonts.Emoji.EmojiView;

import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiItem;

/**
 * The panel's own tap handler: records the emoji as recent and as its base's chosen variant, shows
 * it in the tapped cell, hands it to the view's listener (the keyboard, which types it) and closes
 * the variant popup.
 */
public final class EmojiViewSelectionListener implements EmojiSelectionListener {
    public final EmojiView emojiView;

    public EmojiViewSelectionListener(EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    @Override
    public void onEmojiSelected(EmojiImageView view, EmojiItem emoji) {
        emojiView.recentStore.addEmoji(emoji);
        emojiView.variantStore.addVariant(emoji);
        view.updateEmoji(emoji);
        emojiView.emojiSelectionListener.onEmojiSelected(view, emoji);
        emojiView.emojiManager.dismiss();
    }
}
