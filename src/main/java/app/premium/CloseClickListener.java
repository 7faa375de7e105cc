/*
 * Click listener that dismisses the given PremiumFragment dialog whenever the close button is
 * clicked.
 */
package app.premium;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;

    public @Override void onClick (View v) {
        fragment.dismiss () ;
    }

    public CloseClickListener (final PremiumFragment fragment) {
        super () ;
            this.fragment = fragment;

    }
}
