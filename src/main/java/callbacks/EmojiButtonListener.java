package callbacks;

import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/**
 * The emoji button: shows the emoji panel in place of the letter keyboard and the symbol panel;
 * the letter keyboard's locked-style cover goes with the letters.
 */
public final class EmojiButtonListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;
    public final int id;

    public EmojiButtonListener(SoftKeyboard softKeyboard, int id) {
        this.softKeyboard = softKeyboard;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        softKeyboard.keyboardViewGroup.setVisibility(View.GONE);
        softKeyboard.symbolViewGroup.setVisibility(View.GONE);
        softKeyboard.emojiViewGroup.setVisibility(View.VISIBLE);
        softKeyboard.unlockGroup.setVisibility(View.GONE);
    }
}
