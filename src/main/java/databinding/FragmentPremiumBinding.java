/*
 * Holds final references to the premium screen's views, each set once by the constructor; the
 * class contains no logic.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.renveno.keyboardfonts.fonts.extraviews.SubscriptionView;

/** The views of R.layout.fragment_premium, looked up by PremiumFragment.onCreateView. */
public final class FragmentPremiumBinding {
    public final ConstraintLayout rootView;
    /**
     * The annual plan and the monthly plan are both shown through the project's SubscriptionView
     * type.
     */
    public final SubscriptionView annual;
    public final MaterialButton closeButton;
    public final ImageView headerImage;
    public final TextView heading;
    public final TextView infotext;
    public final SubscriptionView monthly;
    /**
     * This is an AppCompatButton, while closeButton is a MaterialButton.
     */
    public final AppCompatButton subscribeButton;
    public final TextView subscriptionStatusInfo;
    public final AppCompatTextView text1;
    public final View theDummyView;

    /**
     * Each argument is assigned unchecked to the field of the same name, so a null view stays
     * null.
     */
    public FragmentPremiumBinding(ConstraintLayout rootView, SubscriptionView annual, MaterialButton closeButton,
            ImageView headerImage, TextView heading, TextView infotext, SubscriptionView monthly,
            AppCompatButton subscribeButton, TextView subscriptionStatusInfo, AppCompatTextView text1,
            View theDummyView) {
        this.rootView = rootView;
        this.annual = annual;
        this.closeButton = closeButton;
        this.headerImage = headerImage;
        this.heading = heading;
        this.infotext = infotext;
        this.monthly = monthly;
        this.subscribeButton = subscribeButton;
        this.subscriptionStatusInfo = subscriptionStatusInfo;
        this.text1 = text1;
        this.theDummyView = theDummyView;
    }
}
