/*
 * A selectable subscription card. The constructor inflates subscription_view into the card under
 * the keyboard theme and caches its text views and radio button. Callers fill the texts through
 * the setters and toggle selection with setSelection, which keeps the selected flag, the radio
 * button and the border drawable in step. getSelectionStatus reads back only the flag.
 */
package com.renveno.keyboardfonts.fonts.extraviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class SubscriptionView extends MaterialCardView {

    public ConstraintLayout rootLayout;
    public TextView offerText;
    public TextView subscriptionTypeText;
    public TextView priceText;
    public TextView renewalTimeText;

    public MaterialRadioButton radioButton;
    public boolean selected;
    public Context context;

    /**
     * Affects this card alone; to keep one card selected among several, the caller must clear the
     * others.
     */
    public void setSelection(boolean select) {
        selected = select;
        radioButton.setChecked(select);

        if (select) {
            rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_border_selected));
        } else {
            rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_border_unselected));
        }
    }
    /**
     * Returns the field, not radioButton.isChecked(); the two agree only while every change goes
     * through setSelection.
     */
    public boolean getSelectionStatus() {
        return selected;
    }
    public SubscriptionView(Context context, AttributeSet attributes) {
        super(context, attributes);

        this.context = context;
        // Inflating through a theme wrapper resolves the layout's theme attributes against
        // Theme_Aospkeyboard, whatever the host context's theme is; passing this as root attaches
        // the inflated views to the card.
        LayoutInflater.from(new ContextThemeWrapper(context, R.style.Theme_Aospkeyboard))
                .inflate(R.layout.subscription_view, this);

        // These lookups must follow the inflate call; an id missing from the layout leaves its
        // field null, and the matching setter then throws NullPointerException.
        rootLayout = findViewById(R.id.rootLayout);
        offerText = findViewById(R.id.offer_text);
        subscriptionTypeText = findViewById(R.id.subscription_type);
        priceText = findViewById(R.id.subscription_price);
        renewalTimeText = findViewById(R.id.renewal_time);
        radioButton = findViewById(R.id.radioButton);
        selected = false;
    }
    public void setOfferText(String offer) {
        offerText.setText(offer);
    }
    public void setPriceText(String price) {
        priceText.setText(price);
    }

    /**
     * drawableRes goes through the same lookup that setSelection uses with R.drawable ids, so it is a
     * resource id, not an ARGB value.
     */
    public void setTopTextBackground(int drawableRes) {
        offerText.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setRenewalText(String renewal) {
        renewalTimeText.setText(renewal);
    }
    public void setTimeText(String type) {
        subscriptionTypeText.setText(type);
    }
}
