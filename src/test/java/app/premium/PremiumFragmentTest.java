/*
 * Drives PremiumFragment inside a fully set-up BottomNavActivity, opening it from the home screen
 * or from a theme preview and reading its view binding. The dialog is looked up by the tag xx
 * after idling the main looper, because fragment transactions run only then. Billing input is
 * pushed through the activity's skuPrices and purchaseStatus LiveData, and results are read from
 * the binding and PreferenceStore.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.themepreview.ThemePreviewFragment;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;
import databinding.FragmentPremiumBinding;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
  private BottomNavActivity activity;

  @Before
  public void setUp() {
    BillingClientLifecycle.instance = null; // a new process each test, as the app has
    activity = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
  }

  /**
   * Returns null once the dialog has been closed, which the check after the close button relies
   * on.
   */
  private Fragment dialog() {
    ShadowLooper.idleMainLooper();
    return activity.getSupportFragmentManager().findFragmentByTag("xx");
  }

  private static String text(android.widget.TextView view) {
    return view.getText().toString();
  }

  /** Home get-plus: both plans, annual first, taps select, Subscribe starts no purchase, close. */
  @Test
  public void homeGetPlusOpensPlansAndSubscribeStartsNothingWithoutPlayStore() {
    activity.binding.getPlusButton.performClick();
    PremiumFragment premium = (PremiumFragment) dialog();
    FragmentPremiumBinding b = premium.binding;
    assertTrue(premium.getDialog().isShowing());
    assertEquals(activity.getString(R.string.annual), text(b.annual.subscriptionTypeText));
    assertEquals(activity.getString(R.string.monthly), text(b.monthly.subscriptionTypeText));
    assertTrue(b.annual.radioButton.isChecked());
    assertFalse(b.monthly.radioButton.isChecked());
    // Annual is preselected, so Subscribe is enabled before any tap.
    assertTrue(b.subscribeButton.isEnabled());

    b.monthly.performClick();
    assertTrue(b.monthly.radioButton.isChecked());
    assertFalse(b.annual.radioButton.isChecked());
    b.subscribeButton.performClick();
    ShadowLooper.idleMainLooper();
    // Monthly is the second plan, so selectedIndex 1 records the choice even though no purchase
    // flow starts.
    assertEquals(1, activity.billing.selectedIndex);
    // No activity is launched and the plus flag stays false, so tapping Subscribe alone grants
    // nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(PreferenceStore.getBoolean("is_plus_enabled"));

    b.annual.performClick();
    assertTrue(b.annual.radioButton.isChecked());
    assertFalse(b.monthly.radioButton.isChecked());
    b.closeButton.performClick();
    assertNull(dialog());
  }

  /** Billing's prices and an owned plan reach the open screen through the activity. */
  @Test
  public void pricesAndOwnedPlanReachTheScreen() {
    activity.binding.getPlusButton.performClick();
    FragmentPremiumBinding b = ((PremiumFragment) dialog()).binding;
    activity.billing.skuPrices.setValue(Arrays.asList("$10", "$2"));
    assertEquals("$10" + activity.getString(R.string.per_year), text(b.annual.priceText));
    assertEquals("$2" + activity.getString(R.string.per_month), text(b.monthly.priceText));
    // A list with only one price leaves the monthly text at $2, so a shorter price list does not
    // overwrite the plan it lacks.
    activity.billing.skuPrices.setValue(Collections.singletonList("$1"));
    assertEquals("$2" + activity.getString(R.string.per_month), text(b.monthly.priceText));

    // The owned annual plan can't be bought again; the other one can.
    activity.billing.purchaseStatus.setValue(Arrays.asList(0, 0));
    assertTrue(PreferenceStore.getBoolean("is_plus_enabled"));
    assertFalse(b.subscribeButton.isEnabled());
    assertEquals(View.VISIBLE, b.subscriptionStatusInfo.getVisibility());
    b.monthly.performClick();
    assertTrue(b.subscribeButton.isEnabled());
    // Switching to the unowned monthly plan hides the status text as INVISIBLE, which keeps its
    // space in the layout.
    assertEquals(View.INVISIBLE, b.subscriptionStatusInfo.getVisibility());
  }

  /** A theme preview's get-plus opens the premium screen over it. */
  @Test
  public void previewGetPlusOpensPremium() {
    // Setting themeSelection in the shared view model opens the theme preview without tapping the
    // home list.
    activity.viewModel.themeSelection.setValue(0);
    ThemePreviewFragment preview = (ThemePreviewFragment) dialog();
    assertEquals(View.VISIBLE, preview.binding.getPlusButton.getVisibility());
    preview.binding.getPlusButton.performClick();
    assertTrue(dialog() instanceof PremiumFragment);
  }
}
