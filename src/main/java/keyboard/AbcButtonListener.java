package keyboard;

import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/** The ABC button: shows the letter keyboard in place of the emoji and symbol panels. */
public final class AbcButtonListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;

    public AbcButtonListener(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }

    @Override
    public void onClick(View view) {
        softKeyboard.emojiViewGroup.setVisibility(View.GONE);
        softKeyboard.symbolViewGroup.setVisibility(View.GONE);
        softKeyboard.keyboardViewGroup.setVisibility(View.VISIBLE);
    }
}
