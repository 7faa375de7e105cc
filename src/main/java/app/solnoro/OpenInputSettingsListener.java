/*
 * Opens the system input method settings screen when the bound view is clicked, so the user can
 * enable a keyboard there. Any exception from starting that screen, for example when no activity
 * handles it, is silently swallowed.
 */
package app.solnoro;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.renveno.keyboardfonts.fonts.EnableKeyboardActivity;

/**
 * A {@link View.OnClickListener} that opens the Android input method settings page.
 */
public final class OpenInputSettingsListener implements View.OnClickListener {
  public final EnableKeyboardActivity activity;

  public OpenInputSettingsListener(EnableKeyboardActivity activity) {
    this.activity = activity;
  }

  @Override // View.OnClickListener
  public final void onClick(View v) {
    try {
      activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    } catch (Exception ignored) {
    }
  }
}
