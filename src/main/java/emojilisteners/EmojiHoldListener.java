package emojilisteners;

import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;

import emojitypes.EmojiItem;

/**
 * Told when an emoji that has variants is long-pressed.
 */
public interface EmojiHoldListener {

    void onEmojiHold(EmojiImageView view, EmojiItem emoji);
}
