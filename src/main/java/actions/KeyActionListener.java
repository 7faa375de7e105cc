package actions;

import com.renveno.keyboardfonts.fonts.core.KeyboardView;

/** A keyboard listener that plays the key feedback when a key is pressed. */
public interface KeyActionListener extends KeyboardView.OnKeyboardActionListener {
    void playKeyFeedback(int primaryCode);

    void onKeyRepeat(int primaryCode);

    void onEmptyAction();

    @Override
    default void onPress(int primaryCode) {
        playKeyFeedback(primaryCode);
    }
}
