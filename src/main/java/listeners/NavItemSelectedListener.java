package listeners;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationBarView;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.R;

import app.settings.SettingsFragment;
import dashboard.DashboardFragment;

/**
 * Switches the bottom navigation's screens: home, dashboard and settings. Each screen is made and
 * added the first time it is chosen and only hidden or shown after that.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
  public final BottomNavActivity activity;

  public NavItemSelectedListener(BottomNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
    Fragment target;
    int itemId = item.getItemId();
    if (itemId == R.id.navigation_dashboard) {
      if (activity.dashboardFragment == null) {
        activity.dashboardFragment = new DashboardFragment();
        transaction.add(R.id.nav_host_container, activity.dashboardFragment, "2");
      }
      target = activity.dashboardFragment;
    } else if (itemId == R.id.navigation_settings) {
      if (activity.settingsFragment == null) {
        activity.settingsFragment = new SettingsFragment();
        transaction.add(R.id.nav_host_container, activity.settingsFragment, "3");
      }
      target = activity.settingsFragment;
    } else {
      target = activity.homeFragment;
    }

    if (target != activity.activeFragment) {
      transaction.hide(activity.activeFragment).show(target).commit();
      activity.activeFragment = target;
      // The dashboard has its own toolbar; the app bar shows on the other two screens.
      activity.setAppBarVisible(target != activity.dashboardFragment);
    }
    return true;
  }
}
