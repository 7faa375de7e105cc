/*
 * Click listener that passes ANNUAL_PLAN to the fragment's selectPlan, so any click marks the
 * annual option as selected.
 */
package app.premium;

import android.view.View;

public final class AnnualClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;

    public @Override void onClick (View v) {
        fragment.selectPlan ( PremiumFragment.ANNUAL_PLAN
        ) ;
    }

    public AnnualClickListener (final PremiumFragment fragment) {
        super () ;
            this.fragment = fragment;

    }
}
