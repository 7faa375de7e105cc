package rating;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.FeedbackClickListener;
import app.ui.RatingDialogClickListener;

import com.renveno.keyboardfonts.fonts.R;

/**
 * The like/dislike prompt of the settings' rate entry. Like leads on to the five-stars dialog
 * (RatingDialogClickListener); dislike thanks the user and closes (FeedbackClickListener).
 */
public final class RatePrompt {

    public void show(FragmentActivity activity) {
        View promptView = LayoutInflater.from(activity).inflate(R.layout.rate_prompt, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(promptView);
        AlertDialog likeDislikeDialog = builder.create();
        likeDislikeDialog.show();
        promptView.findViewById(R.id.likeButton)
                .setOnClickListener(new RatingDialogClickListener(likeDislikeDialog, this, activity));
        promptView.findViewById(R.id.dislikeButton)
                .setOnClickListener(new FeedbackClickListener(likeDislikeDialog, activity));
    }
}
