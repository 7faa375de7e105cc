package observer;

import androidx.lifecycle.Observer;

import app.premium.PremiumFragment;

import java.util.List;

/**
 * Takes the owned plan (element 0 of the [plan, fromUpdate] subscription state; 9 = none) into
 * PremiumFragment.lastSelectedPlan and redraws the current selection, so Subscribe is disabled and
 * the status info shown while the owned plan is selected.
 */
public final class SubscriptionStateObserver implements Observer<List<Integer>> {
    public final PremiumFragment fragment;

    public SubscriptionStateObserver(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Integer> state) {
        fragment.lastSelectedPlan = state.get(0);
        fragment.selectPlan(fragment.selectedIndex);
    }
}
