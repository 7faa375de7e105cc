package keyboard;

import android.os.Handler;
import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

import dao.LockChecks;

/**
 * Looks up (off the main thread) whether the selected letter style is locked and shows the
 * keyboard's unlock group if so and the letter keyboard shows; a free or unlocked style, premium,
 * or an open emoji or symbol panel hides it.
 */
public final class ReloadTask implements Runnable {
    public final SoftKeyboard softKeyboard;
    public final Handler mainHandler;

    public ReloadTask(SoftKeyboard softKeyboard, Handler mainHandler) {
        this.softKeyboard = softKeyboard;
        this.mainHandler = mainHandler;
    }

    @Override
    public void run() {
        // Style ids are the style's index + 1.
        boolean locked = LockChecks.isLetterStyleLocked(softKeyboard.fontIndex + 1, softKeyboard.fontsRepository);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean lettersShown = softKeyboard.keyboardViewGroup.getVisibility() == View.VISIBLE;
                softKeyboard.unlockGroup.setVisibility(locked && lettersShown ? View.VISIBLE : View.GONE);
            }
        });
    }
}
