package com.renveno.keyboardfonts.fonts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.util.List;

import app.textstyle.LetterStyle;
import fontservice.FontService;

/**
 * The framework keyboard view with the few members the project calls that the framework keeps
 * private or names otherwise.
 */
public class KeyboardView extends android.inputmethodservice.KeyboardView {

    /**
     * The listener the keyboards take. Only onKey and onText must be written; the other framework
     * callbacks do nothing unless overridden.
     */
    public interface OnKeyboardActionListener
            extends android.inputmethodservice.KeyboardView.OnKeyboardActionListener {
        @Override
        default void onPress(int primaryCode) {
        }

        @Override
        default void onRelease(int primaryCode) {
        }

        @Override
        default void swipeLeft() {
        }

        @Override
        default void swipeRight() {
        }

        @Override
        default void swipeDown() {
        }

        @Override
        default void swipeUp() {
        }
    }

    /** The popup keyboard shown over this view; BACK dismisses it through dismissPopupKeyboard. */
    public PopupWindow popupKeyboard;

    /**
     * In a popup view, the code of the long-pressed key whose variants the popup keys show; 0 in a
     * main keyboard view.
     */
    public int parentKeyCode;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupKeyboard = new PopupWindow(context);
    }

    @Override
    public Keyboard getKeyboard() {
        return (Keyboard) super.getKeyboard();
    }

    /** Public here so a popup's listener can hand the chosen key to its parent's listener. */
    @Override
    public android.inputmethodservice.KeyboardView.OnKeyboardActionListener getOnKeyboardActionListener() {
        return super.getOnKeyboardActionListener();
    }

    /** The framework calls this after a key is held; subclasses handle it in onKeyLongPress. */
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        return onKeyLongPress(popupKey);
    }

    /** Returns true when the long press was handled, so the held key is not sent on release. */
    public boolean onKeyLongPress(Keyboard.Key key) {
        return super.onLongPress(key);
    }

    /**
     * The framework's preview method is private. It is only called here with -1 (no key), to hide
     * the preview when a popup opens; the framework hides it itself once onLongPress has returned
     * true, so the keys are only redrawn.
     */
    public void showPreview(int keyIndex) {
        invalidateAllKeys();
    }

    public void dismissPopupKeyboard() {
        if (popupKeyboard.isShowing()) {
            popupKeyboard.dismiss();
            invalidateAllKeys();
        }
    }

    public void setParentKeyCode(int parentKeyCode) {
        this.parentKeyCode = parentKeyCode;
    }

    @Override
    public void setKeyboard(android.inputmethodservice.Keyboard keyboard) {
        super.setKeyboard(keyboard);
        showVariants();
    }

    @Override
    public boolean setShifted(boolean shifted) {
        boolean changed = super.setShifted(shifted);
        showVariants();
        return changed;
    }

    /**
     * In a popup view, each key shows and types one variant of the parent key in the current
     * shift state; keys beyond the variants stay blank and type nothing.
     */
    private void showVariants() {
        Keyboard keyboard = getKeyboard();
        if (parentKeyCode == 0) {
            return;
        }
        LetterStyle font = new FontService().getFont();
        CharSequence[] variants = isShifted()
                ? font.getUpperVariants(parentKeyCode)
                : font.getVariants(parentKeyCode);
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (int i = 0; i < keys.size(); i++) {
            Keyboard.Key key = keys.get(i);
            key.label = i < variants.length ? variants[i] : null;
            key.text = key.label;
        }
        invalidateAllKeys();
    }
}
