/*
 * Closes the like/dislike dialog on click and thanks the user with a short toast.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog likeDislikeDialog;

    public FeedbackClickListener(AlertDialog likeDislikeDialog, Context context) {
        this.likeDislikeDialog = likeDislikeDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog likeDislikeDialog = this.likeDislikeDialog;
        Context context = this.context;
        // The toast shows only if the dialog was still open, so a repeated click after dismissal
        // does nothing at all.
        if (likeDislikeDialog.isShowing()) {
            likeDislikeDialog.dismiss();
            Toast.makeText(context, "Thank you for your feedback. ", Toast.LENGTH_SHORT).show();
        }
    }
}
