package keyboard;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/**
 * Sets the letter keyboard's shift from the editor's caps mode at the cursor (auto-capitals);
 * caps lock keeps it shifted. Other layouts are left as they are.
 */
public final class PostEditorInfoTask implements Runnable {
    public final SoftKeyboard softKeyboard;
    public final EditorInfo info;

    public PostEditorInfoTask(SoftKeyboard softKeyboard, EditorInfo info) {
        this.softKeyboard = softKeyboard;
        this.info = info;
    }

    @Override
    public void run() {
        if (info == null || softKeyboard.keyboardView == null
                || softKeyboard.qwertyKeyboard != softKeyboard.keyboardView.getKeyboard()) {
            return;
        }
        int caps = 0;
        EditorInfo current = softKeyboard.getCurrentInputEditorInfo();
        InputConnection ic = softKeyboard.getCurrentInputConnection();
        if (current != null && current.inputType != InputType.TYPE_NULL && ic != null) {
            caps = ic.getCursorCapsMode(info.inputType);
        }
        softKeyboard.keyboardView.setShifted(softKeyboard.capsLocked || caps != 0);
    }
}
