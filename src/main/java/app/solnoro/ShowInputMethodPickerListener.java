/*
 * Shows the system dialog for switching keyboards when the bound view is clicked. The
 * InputMethodManager is looked up from the held activity on each click rather than stored.
 */
package app.solnoro;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renveno.keyboardfonts.fonts.EnableKeyboardActivity;

/**
 * A {@link View.OnClickListener} that opens the Android input method picker dialog.
 */
public final class ShowInputMethodPickerListener implements View.OnClickListener {
  public final EnableKeyboardActivity activity;

  public ShowInputMethodPickerListener(EnableKeyboardActivity activity) {
    this.activity = activity;
  }

  @Override // View.OnClickListener
  public final void onClick(View v) {
    final InputMethodManager imeManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // getSystemService may return null, and in that case the click does nothing.
    if (imeManager != null) {
      imeManager.showInputMethodPicker();
    }
  }
}
