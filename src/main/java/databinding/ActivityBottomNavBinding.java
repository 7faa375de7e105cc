/*
 * Holds final references to the views of the bottom-navigation activity layout, all passed in at
 * once through the constructor. It has no logic and no other state.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

/** Views of activity_bottom_nav; the root has its own id (container), so it is also a field. */
public final class ActivityBottomNavBinding {
  public final ConstraintLayout rootView;
  public final AppBarLayout actionBar;
  public final ImageView appIcon;
  public final ConstraintLayout container;
  public final TextView descText;
  public final MaterialButton getPlusButton;
  public final FragmentContainerView navHostContainer;
  public final BottomNavigationView navView;
  public final View premiumBackgrounView;
  /**
   * This is a ConstraintLayout Group: setting its visibility changes every view it references, so
   * the premium views are shown or hidden together.
   */
  public final Group premiumGroup;
  public final TextView titleText;
  public final MaterialToolbar topAppBar;

  /**
   * Each argument goes straight into the field of the same name with no checks, so an argument
   * passed as null stays null in the binding.
   */
  public ActivityBottomNavBinding(
      ConstraintLayout rootView,
      AppBarLayout actionBar,
      ImageView appIcon,
      ConstraintLayout container,
      TextView descText,
      MaterialButton getPlusButton,
      FragmentContainerView navHostContainer,
      BottomNavigationView navView,
      View premiumBackgrounView,
      Group premiumGroup,
      TextView titleText,
      MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appIcon = appIcon;
    this.container = container;
    this.descText = descText;
    this.getPlusButton = getPlusButton;
    this.navHostContainer = navHostContainer;
    this.navView = navView;
    this.premiumBackgrounView = premiumBackgrounView;
    this.premiumGroup = premiumGroup;
    this.titleText = titleText;
    this.topAppBar = topAppBar;
  }
}
