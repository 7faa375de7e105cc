package keyboard;

import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/**
 * The symbols button: shows the symbol panel in place of the letter keyboard and the emoji panel;
 * the letter keyboard's locked-style cover goes with the letters.
 */
public final class SymbolsButtonListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;
    public final int id;

    public SymbolsButtonListener(SoftKeyboard softKeyboard, int id) {
        this.softKeyboard = softKeyboard;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        softKeyboard.keyboardViewGroup.setVisibility(View.GONE);
        softKeyboard.emojiViewGroup.setVisibility(View.GONE);
        softKeyboard.symbolViewGroup.setVisibility(View.VISIBLE);
        softKeyboard.unlockGroup.setVisibility(View.GONE);
    }
}
