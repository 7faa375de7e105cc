/*
 * Keyboard view that opens a popup keyboard of font variants when a plain key is long-pressed,
 * then routes the rest of that gesture into the popup. onKeyLongPress counts the variants for the
 * key, picks a popup layout sized to that count and shows it just above the key. While popupWindow
 * is set, onTouchEvent translates moves and lifts through obtainAdjustedEvent, and a lift closes
 * and clears the popup. Long presses on the cancel key and on code -101 take separate paths.
 */
package com.renveno.keyboardfonts.fonts.softkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;

import androidx.appcompat.view.ContextThemeWrapper;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.core.Keyboard;
import com.renveno.keyboardfonts.fonts.core.KeyboardView;

import fontservice.FontService;
import keyboard.LatinKeyboard;
import latinkeyboard.PopupKeyboardActionListener;
import latinkeyboard.PopupLayoutListener;

public class LatinKeyboardView extends KeyboardView {
    /**
     * This view's position in its window, written by getLocationInWindow when a popup opens and
     * added back in obtainAdjustedEvent.
     */
    public int[] location;
    /**
     * Subtracted from event coordinates in obtainAdjustedEvent; this class only allocates it, so
     * its values come from other code.
     */
    public int[] offset;
    public Context context;
    /**
     * Set when a variants popup opens and cleared on the lift that closes it; while it is set,
     * onTouchEvent forwards to the popup and a further long press returns false.
     */
    public PopupWindow popupWindow;
    public ContextThemeWrapper popupContext;
    public static final int NO_RESOURCE = 0;

    private FontService getFontService() {
        return new FontService();
    }

    // Maps an event on this view into the popup's coordinate space
    public final MotionEvent obtainAdjustedEvent(MotionEvent event, int action) {
        // Example: an x of 150 with offset[0] 100 and location[0] 20 gives 70. The y value is
        // capped at the content height minus 1, so with a popup 80 high a computed 130 becomes 79,
        // and a finger below the popup still lands on its bottom row. Callers must recycle the
        // returned event.
        return MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                action,
                event.getX() - offset[0] + location[0],
                Math.min(event.getY() - offset[1] + location[1], popupWindow.getContentView().getHeight() - 1),
                event.getMetaState()
        );
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (popupWindow != null) {
            // Either kind of lift ends the gesture: the popup gets a plain ACTION_UP and is
            // dismissed, and the base view never sees the lift.
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                MotionEvent popupEvent = obtainAdjustedEvent(event, MotionEvent.ACTION_UP);

                popupWindow.getContentView().onTouchEvent(popupEvent);
                popupEvent.recycle();

                popupWindow.dismiss();
                popupWindow = null;
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE){
                if(!popupWindow.getContentView().isAttachedToWindow()) {
                    return true;
                }
                MotionEvent popupEvent = obtainAdjustedEvent(event, MotionEvent.ACTION_DOWN);

                popupWindow.getContentView().onTouchEvent(popupEvent);
                popupEvent.recycle();
                return true;
            }
        }

        // Every other event goes to the base view and counts as handled, whatever the base view
        // returns.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onKeyLongPress(Keyboard.Key originalKey) {

        if(popupWindow != null) {
            Log.d("CALLED", "false returned");
            return false;
        }

        int keyPrimaryCode = originalKey.codes[0];

        if(keyPrimaryCode == Keyboard.KEYCODE_CANCEL) {
            // Long-pressing the cancel key sends code -100 to the listener instead of opening a
            // popup.
            getOnKeyboardActionListener().onKey(-100, null);
            return true;
        } else if (keyPrimaryCode == -101) {
            try {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showInputMethodPicker();
                }
            } catch (Exception e) {
            }
            return false;
        }

        // Keys that carry a popup resource are claimed without a popup; only keys whose popupResId
        // is NO_RESOURCE reach the variants popup below.
        if(originalKey.popupResId != NO_RESOURCE) {
            Log.d("WHAT_HAPPENED", "k xa re");
            return true;
        }

        Log.d("WHAT_HAPPENED", "res id not zero");
        popupContext = new ContextThemeWrapper(context, R.style.Dialog);
        LayoutInflater inflater = LayoutInflater.from(popupContext);
        View popupLayout = inflater.inflate(R.layout.keyboard_popup_layout, null);

        LatinKeyboardView popupKeyboardView = popupLayout.findViewById(R.id.keyboardView);
        popupKeyboardView.setParentKeyCode(originalKey.codes[0]);
        popupKeyboardView.setClipToOutline(true);
        // Counts the variants for the key's primary code, using the upper-case list when this view
        // is shifted.
        int fontCount = (isShifted()
                ? getFontService().getFont().getUpperVariants(originalKey.codes[0])
                : getFontService().getFont().getVariants(originalKey.codes[0])).length;

        LatinKeyboard variantsKeyboard;

        // Counts 1 to 9 pick the layout with that many keys; 0 and anything above 9 fall to the
        // ten-key layout. For example, 4 variants load popup_four_chars.
        switch(fontCount) {
            case 1:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_one_chars);
                break;
            case 2:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_two_chars);
                break;
            case 3:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_three_chars);
                break;
            case 4:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_four_chars);
                break;
            case 5:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_five_chars);
                break;
            case 6:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_six_chars);
                break;
            case 7:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_seven_chars);
                break;
            case 8:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_eight_chars);
                break;
            case 9:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_nine_chars);
                break;
            default:
                variantsKeyboard = new LatinKeyboard(popupContext, R.xml.popup_ten_chars);
                break;
        }

        // The popup view keeps a link to this view and gets a listener bound to it; it copies the
        // shift state and shows no key preview.
        popupKeyboardView.setPopupParent(this);
        popupKeyboardView.setKeyboard(variantsKeyboard);
        popupKeyboardView.setShifted(isShifted());
        popupKeyboardView.setPreviewEnabled(false);

        popupKeyboardView.setOnKeyboardActionListener(new PopupKeyboardActionListener(this));

        popupWindow = popupKeyboard = new PopupWindow(popupContext);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setContentView(popupLayout);
        popupWindow.setAttachedInDecor(false);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(0);

        ViewTreeObserver vto = popupWindow.getContentView().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new PopupLayoutListener(this));

        getLocationInWindow(location);

        // Example: a view at window position (0, 500), a key at (40, 120) and a measured popup
        // height of 90 give showAtLocation(40, 530), which puts the popup's bottom edge on the
        // key's top edge.
        int popupX = location[0] + originalKey.x;
        int popupY = location[1] + originalKey.y;

        // AT_MOST with this view's size keeps the measured popup no larger than the keyboard.
        popupLayout.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.AT_MOST));

        popupY -= popupLayout.getMeasuredHeight();

        popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
        showPreview(-1);
        invalidateAllKeys();
        return true;
    }

    public LatinKeyboardView(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        location = new int[2];
        offset = new int[2];
    }

    public void setSubtypeOnSpaceKey(InputMethodSubtype subtype) {
        // The cast throws ClassCastException unless the current keyboard is a LatinKeyboard; after
        // it, every key is redrawn.
        LatinKeyboard keyboard = (LatinKeyboard) getKeyboard();
        invalidateAllKeys();
    }

}
