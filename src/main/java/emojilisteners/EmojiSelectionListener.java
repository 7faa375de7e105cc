package emojilisteners;

import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;

import emojitypes.EmojiItem;

/**
 * Told when an emoji of the panel is tapped.
 */
public interface EmojiSelectionListener {

    void onEmojiSelected(EmojiImageView view, EmojiItem emoji);
}
