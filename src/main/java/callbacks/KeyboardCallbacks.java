package callbacks;

/** Callbacks into the input method. */
public final class KeyboardCallbacks {
    public interface Listener {
        /** Deletes the letter before the cursor (the panels' delete button). */
        void handleDelete();

        /** Commits pending text and hides the keyboard. */
        void handleClose();
    }
}
