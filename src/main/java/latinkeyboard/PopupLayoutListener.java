package latinkeyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import com.renveno.keyboardfonts.fonts.softkeyboard.LatinKeyboardView;

/**
 * Once the variants popup is laid out, stores its top-left in the parent's window coordinates
 * (parent.offset), so parent touches can be moved into the popup; then stops listening.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LatinKeyboardView parent;

    public PopupLayoutListener(LatinKeyboardView parent) {
        this.parent = parent;
    }

    @Override
    public void onGlobalLayout() {
        if (parent.popupWindow == null) {
            return;
        }
        View content = parent.popupWindow.getContentView();
        int[] popupOnScreen = new int[2];
        int[] parentOnScreen = new int[2];
        content.getLocationOnScreen(popupOnScreen);
        parent.getLocationOnScreen(parentOnScreen);
        parent.offset[0] = popupOnScreen[0] - parentOnScreen[0] + parent.location[0];
        parent.offset[1] = popupOnScreen[1] - parentOnScreen[1] + parent.location[1];
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
