package keyboard;

import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/** The bar's delete button, usable from the emoji and symbol panels: deletes one letter. */
public final class ClearButtonListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;

    public ClearButtonListener(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }

    @Override
    public void onClick(View view) {
        softKeyboard.handleDelete();
    }
}
