package listeners;

import android.content.Intent;
import android.view.View;

import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/** The keyboard's unlock button (shown for a locked style): opens the app, where styles are unlocked. */
public final class FontsUnlockListener implements View.OnClickListener {
    public final SoftKeyboard softKeyboard;

    public FontsUnlockListener(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(softKeyboard, BottomNavActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        softKeyboard.startActivity(intent);
    }
}
