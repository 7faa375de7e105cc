package latinkeyboard;

import com.renveno.keyboardfonts.fonts.core.KeyboardView;
import com.renveno.keyboardfonts.fonts.softkeyboard.LatinKeyboardView;

/**
 * Listener of the variants popup: the chosen variant (the popup key's text) goes to the parent
 * keyboard's listener. Blank keys of the popup type nothing.
 */
public final class PopupKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    public final LatinKeyboardView parent;

    public PopupKeyboardActionListener(LatinKeyboardView parent) {
        this.parent = parent;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
    }

    @Override
    public void onText(CharSequence text) {
        parent.getOnKeyboardActionListener().onText(text);
    }
}
