package keyboard;

import android.os.Handler;

import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

import java.util.List;

/**
 * Started once per input view, after the style bar is filled: brings the bar to the selected
 * style on the main thread.
 */
public final class LoadCandidatesTask implements Runnable {
    public final SoftKeyboard softKeyboard;
    public final List<String> suggestionList;
    public final Handler mainHandler;

    public LoadCandidatesTask(SoftKeyboard softKeyboard, List<String> suggestionList, Handler mainHandler) {
        this.softKeyboard = softKeyboard;
        this.suggestionList = suggestionList;
        this.mainHandler = mainHandler;
    }

    @Override
    public void run() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                softKeyboard.candidateAdapter.notifyDataSetChanged();
                softKeyboard.candidateBar.scrollToPosition(softKeyboard.fontIndex);
            }
        });
    }
}
