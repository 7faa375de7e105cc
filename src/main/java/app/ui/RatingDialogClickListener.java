/*
 * On click, replaces the like/dislike dialog with a second dialog built from the fivestars layout.
 * That dialog's rate button is wired to RateAppClickListener, so tapping it opens the store
 * listing and closes the new dialog.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.button.MaterialButton;

import rating.RatePrompt;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog likeDislikeDialog;
    public final RatePrompt owner;

    public RatingDialogClickListener(AlertDialog likeDislikeDialog, RatePrompt owner, Context context) {
        this.likeDislikeDialog = likeDislikeDialog;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog likeDislikeDialog = this.likeDislikeDialog;
        Context context = this.context;
        // The new dialog is built whether or not the first was still showing, so every click opens
        // one more rating dialog.
        if (likeDislikeDialog.isShowing()) {
            likeDislikeDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent and no attaching; setView then places the view inside the
        // dialog.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.fivestars, null, false);
        Button rateButton = dialogView.findViewById(R.id.rateAppButton);
        builder.setView(dialogView);
        AlertDialog rateDialog = builder.create();
        rateDialog.show();
        // The listener gets this same rateDialog, so its click can dismiss the dialog it belongs
        // to.
        rateButton.setOnClickListener(new RateAppClickListener(context, rateDialog));
    }
}
