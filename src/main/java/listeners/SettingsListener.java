/*
 * Opens the keyboard settings screen when the keyboard's settings button is tapped, starting it
 * from the input method service that owns the listener.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.renveno.keyboardfonts.fonts.softkeyboard.ImePreferences;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/** The keyboard's settings button: opens the keyboard settings screen. */
public final class SettingsListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;

    public SettingsListener(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(softKeyboard, ImePreferences.class);
        // NEW_TASK is needed because the service is not an activity, so the started screen has no
        // existing task to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        softKeyboard.startActivity(intent);
    }
}
