/*
 * On click, opens the app's store listing in a separate task, then closes the rating dialog.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class RateAppClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog rateDialog;

    public RateAppClickListener(Context context, AlertDialog rateDialog) {
        this.context = context;
        this.rateDialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        AlertDialog rateDialog = this.rateDialog;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.fontsapp"));
            // NO_HISTORY keeps the store page off the back stack, while NEW_DOCUMENT with
            // MULTIPLE_TASK starts it as its own task on each click.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        // Reached even when no activity can take the intent, since that failure is swallowed, so
        // an open dialog still closes.
        if (rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
    }
}
