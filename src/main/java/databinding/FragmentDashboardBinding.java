/*
 * Holds final references to the dashboard fragment's views, set once by the constructor, with no
 * logic.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/** Views of layout fragment_dashboard. */
public final class FragmentDashboardBinding {
  public final CoordinatorLayout rootView;
  public final AppBarLayout appBarLayout;
  /**
   * This is a ViewPager2 despite its name, so its pages come from a page adapter and can be paired
   * with tabLayout.
   */
  public final ViewPager2 lockRecyclerview;
  public final TabLayout tabLayout;
  public final MaterialToolbar toolbar;

  public FragmentDashboardBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      ViewPager2 lockRecyclerview, TabLayout tabLayout, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.lockRecyclerview = lockRecyclerview;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
