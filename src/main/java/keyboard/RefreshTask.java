package keyboard;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

import java.text.BreakIterator;

import app.textstyle.LetterStyle;
import fontservice.FontService;

/**
 * The delete key: removes the selection, or else the one letter before the cursor. A letter of
 * the current style can be several chars (surrogate pairs, combining marks, brackets), so the
 * longest styled letter the text ends with is removed whole; other text loses one character
 * (grapheme). With nothing before the cursor the editor gets a DEL key event.
 */
public final class RefreshTask implements Runnable {
    public final SoftKeyboard softKeyboard;

    public RefreshTask(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }

    @Override
    public void run() {
        InputConnection ic = softKeyboard.getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        CharSequence selected = ic.getSelectedText(0);
        if (!TextUtils.isEmpty(selected)) {
            ic.commitText("", 1);
        } else {
            CharSequence before = ic.getTextBeforeCursor(32, 0);
            if (TextUtils.isEmpty(before)) {
                softKeyboard.sendKeyCode(KeyEvent.KEYCODE_DEL);
            } else {
                ic.deleteSurroundingText(lastLetterLength(before.toString()), 0);
            }
        }
        softKeyboard.postEditorInfo(softKeyboard.getCurrentInputEditorInfo());
    }

    public static int lastLetterLength(String text) {
        LetterStyle font = new FontService().getFont();
        int length = 0;
        for (CharSequence[] letters : new CharSequence[][]{font.getLowerStyles(), font.getUpperStyles()}) {
            for (CharSequence letter : letters) {
                if (letter.length() > length && text.endsWith(letter.toString())) {
                    length = letter.length();
                }
            }
        }
        if (length > 0) {
            return length;
        }
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        return text.length() - characters.preceding(text.length());
    }
}
