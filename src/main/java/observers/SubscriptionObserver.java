package observers;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import model.PreviewState;
import model.Section;

/** The dashboard's watcher of the subscription state ([plan, fromUpdate]; plan 9 is none). */
public final class SubscriptionObserver implements Observer<List<Integer>> {
  public final DashboardFragment fragment;

  public SubscriptionObserver(DashboardFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public final void onChanged(List<Integer> state) {
    // With a plan every listed item is unlocked; the lists must have been built first.
    if (state.get(0) != 9 && fragment.pagerAdapter != null) {
      for (Section section : new ArrayList<>(fragment.sections)) {
        for (PreviewState page : new ArrayList<>(section.items)) {
          fragment.updatePage(page);
        }
      }
      fragment.pagerAdapter.notifyDataSetChanged();
    }
  }
}
