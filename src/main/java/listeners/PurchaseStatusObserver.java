package listeners;

import androidx.lifecycle.Observer;

import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;

import java.util.List;

import base.PlusState;
import prefs.PreferenceStore;

/**
 * Follows billing's [plan, fromUpdate] status: plus is enabled while a plan is owned (plan 9 is
 * none), the premium views show only without it, and the premium and dashboard screens get the
 * status as the subscription state.
 */
public final class PurchaseStatusObserver implements Observer<List<Integer>> {
  public final BottomNavActivity activity;

  public PurchaseStatusObserver(BottomNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(List<Integer> status) {
    PreferenceStore.putBoolean("is_plus_enabled", status.get(0) != 9);
    activity.binding.premiumGroup.setVisibility(PlusState.premiumViewsVisibility());
    activity.viewModel.subscriptionState.setValue(status);
  }
}
