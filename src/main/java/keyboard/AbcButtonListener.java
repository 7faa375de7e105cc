package keyboard;

import android.view.View;

import java.util.concurrent.Executors;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/**
 * The ABC button: shows the letter keyboard in place of the emoji and symbol panels, with the
 * locked-style cover again if the current style is locked.
 */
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
        Executors.newSingleThreadExecutor().execute(new ReloadTask(softKeyboard, softKeyboard.mainHandler));
    }
}
