/*
 * Click listener that passes MONTHLY_PLAN to the fragment's selectPlan, so any click marks the
 * monthly option as selected.
 */
package app.premium;

import android.view.View;

public final class MonthlyClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;

    public @Override void onClick (View v) {
        fragment.selectPlan ( PremiumFragment.MONTHLY_PLAN
        ) ;
    }

    public MonthlyClickListener (final PremiumFragment fragment) {
        super () ;
            this.fragment = fragment;

    }
}
