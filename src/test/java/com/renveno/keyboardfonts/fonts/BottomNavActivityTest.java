/*
 * Starts BottomNavActivity before each test and drives it through its view binding, fragment
 * manager and LiveData fields. The tests cover tab switching, purchase status, theme previews and
 * their unlocks, a theme applied and then used by a SoftKeyboard service, and interstitial ads
 * shown before previews. Dialog fragments are found by the tag xx after idling the main looper,
 * and database reads run off the main thread through offMain. Ad objects are handed in through
 * adLoadCallback, and j50.requests is compared before and after steps.
 */
package com.renveno.keyboardfonts.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.DialogFragment;
import app.premium.PremiumFragment;
import app.settings.SettingsFragment;
import app.themepreview.FontPreviewFragment;
import app.themepreview.ThemePreviewFragment;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import dashboard.DashboardFragment;
import fontstyles.LetterStyleSource;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import model.PreviewState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceStore;
import r6.j50;

@RunWith(RobolectricTestRunner.class)
public class BottomNavActivityTest {
  /**
   * Kept so tests can pause and resume the activity around an ad dismissal.
   */
  private ActivityController<BottomNavActivity> controller;
  private BottomNavActivity activity;

  @Before
  public void start() {
    BillingClientLifecycle.instance = null; // a new process each test, as the app has
    // Read before setup so the check below counts only what this activity's start adds.
    int requests = j50.requests;
    controller = Robolectric.buildActivity(BottomNavActivity.class).setup();
    activity = controller.get();
    // the home screen starts the ads SDK and asks for an interstitial; the stand-in has no fill
    assertEquals(requests + 1, j50.requests);
    assertNull(activity.interstitialAd);
  }

  @Test
  public void navigationSwitchesScreensAndGetPlusOpensPremium() {
    activity.binding.navView.setSelectedItemId(R.id.navigation_dashboard);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.dashboardFragment instanceof DashboardFragment);
    assertTrue(activity.dashboardFragment.isVisible());
    // Tabs are shown and hidden rather than replaced, so the previous fragment stays added but
    // hidden.
    assertTrue(activity.homeFragment.isHidden());
    // The action bar is hidden on the dashboard tab and shown on the settings and home tabs.
    assertEquals(View.GONE, activity.binding.actionBar.getVisibility());

    activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.settingsFragment instanceof SettingsFragment);
    assertTrue(activity.settingsFragment.isVisible());
    assertTrue(activity.dashboardFragment.isHidden());
    assertEquals(View.VISIBLE, activity.binding.actionBar.getVisibility());

    activity.binding.navView.setSelectedItemId(R.id.navigation_home);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.homeFragment.isVisible());
    assertTrue(activity.settingsFragment.isHidden());
    assertEquals(View.VISIBLE, activity.binding.actionBar.getVisibility());

    activity.binding.getPlusButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("xx") instanceof PremiumFragment);
  }

  /** billing's [plan, fromUpdate]: plan 9 is none; the dialog shows only when the flag is 1. */
  @Test
  public void purchaseStatusSetsPlusAndFlagOneShowsPremiumDialog() {
    activity.billing.purchaseStatus.setValue(Arrays.asList(9, 0));
    assertFalse(PreferenceStore.getBoolean("is_plus_enabled"));
    assertEquals(View.VISIBLE, activity.binding.premiumGroup.getVisibility());
    assertNull(ShadowDialog.getLatestDialog());

    activity.billing.purchaseStatus.setValue(Arrays.asList(0, 1));
    assertTrue(PreferenceStore.getBoolean("is_plus_enabled"));
    assertEquals(View.GONE, activity.binding.premiumGroup.getVisibility());
    // The same list is forwarded unchanged to the view model's subscriptionState.
    assertEquals(Arrays.asList(0, 1), activity.viewModel.subscriptionState.getValue());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // R.id.button closes the dialog.
    dialog.findViewById(R.id.button).performClick();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void tappedThemeOpensPreviewDrawnInIt() throws Exception {
    ThemePreviewFragment preview = tapTheme(2);
    // Position 2 in the home list passes theme_id 2 in the preview's arguments and draws the
    // preview in the plum colour.
    assertEquals(2, preview.requireArguments().getInt("theme_id"));
    assertEquals(color(R.color.theme_plum), background(preview.binding.parentLayout));
    assertNotNull(preview.binding.keyboard.getKeyboard());
    preview.dismiss();

    // the image theme's background loads after the sheet shows; closed first, it is dropped
    RecyclerView list = (RecyclerView) activity.homeFragment.requireView();
    list.scrollToPosition(5);
    ShadowLooper.idleMainLooper();
    list.findViewHolderForAdapterPosition(5).itemView.performClick();
    // executePendingTransactions runs the show at once, and the one after the click runs the
    // close, so the close lands before the background load returns.
    activity.getSupportFragmentManager().executePendingTransactions();
    ThemePreviewFragment image = (ThemePreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("xx");
    image.binding.closeButton.performClick();
    activity.getSupportFragmentManager().executePendingTransactions();
    // binding is null once the closed preview's view is gone.
    assertNull(image.binding);
    // About a second of sleeping and idling lets the dropped background load finish against the
    // closed preview before the same theme is opened again.
    for (int i = 0; i < 40; i++) {
      Thread.sleep(25);
      ShadowLooper.idleMainLooper();
    }
    ThemePreviewFragment shown = tapTheme(5);
    // Reopened, the image theme shows its opacity view once its background has loaded.
    DashboardHost.await(() -> shown.binding.opacityView.getVisibility() == View.VISIBLE);
  }

  @Test
  public void freeThemeApplyIsTakenByTheKeyboard() throws Exception {
    EditText field = new EditText(activity);
    EditorInfo info = new EditorInfo();
    info.inputType = InputType.TYPE_CLASS_TEXT;
    SoftKeyboard keyboard = Robolectric.buildService(SoftKeyboard.class).create().get();
    ImeHost.startInput(keyboard, field.onCreateInputConnection(info), info);
    // Before any theme is applied, the keyboard is drawn in the midnight colour.
    assertEquals(color(R.color.theme_midnight), background(keyboard.rootLayout));

    ThemePreviewFragment preview = tapTheme(1);
    // The button reads apply only once the theme's lock state has loaded, so the test waits for
    // that text.
    DashboardHost.await(() -> getString(R.string.apply_theme).equals(preview.binding.watchAdApply.getText().toString()));
    assertEquals(getString(R.string.apply_theme), preview.binding.watchAdApply.getText().toString());
    preview.binding.watchAdApply.performClick();
    ShadowLooper.idleMainLooper();
    // Applying stores the tapped position 1 as current_selected_theme and closes the preview.
    assertEquals(1, PreferenceStore.getInt("current_selected_theme"));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("xx"));

    // The next input start returns the same root view, now drawn in forest, the colour of theme 1.
    View view = ImeHost.startInput(keyboard, field.onCreateInputConnection(info), info);
    assertSame(keyboard.rootLayout, view);
    assertEquals(color(R.color.theme_forest), background(view));
    // ImeHost.tap presses keys on the keyboard view, and the field receives them through its input
    // connection.
    ImeHost.tap(keyboard.keyboardView, 'a');
    ImeHost.tap(keyboard.keyboardView, ' ');
    assertEquals("a ", field.getText().toString());
  }

  /** id 4 is Plus only: no ad button. id 3 unlocks by ad, only with an ad loaded. */
  @Test
  public void lockedThemesOfferTheirUnlock() throws Exception {
    ThemePreviewFragment plusOnly = tapTheme(3);
    // tapTheme takes list positions: position 3 is the Plus-only theme id 4, and position 2 is
    // theme id 3, whose lock is queried below.
    DashboardHost.await(() -> plusOnly.binding.watchAdApply.getVisibility() == View.GONE);
    assertEquals(View.GONE, plusOnly.binding.watchAdApply.getVisibility());
    assertEquals(View.VISIBLE, plusOnly.binding.getPlusButton.getVisibility());
    plusOnly.binding.closeButton.performClick();
    ShadowLooper.idleMainLooper();

    ThemePreviewFragment preview = tapTheme(2);
    View watchAd = preview.binding.watchAdApply;
    // A click before a listener is attached would do nothing, so the test waits for one.
    DashboardHost.await(() -> watchAd.hasOnClickListeners());
    assertEquals(getString(R.string.theme_watch_ad), preview.binding.watchAdApply.getText().toString());
    assertEquals(View.VISIBLE, preview.binding.getPlusButton.getVisibility());

    watchAd.performClick(); // no ad loaded: nothing to watch, stays locked
    assertTrue(offMain(() -> FontsApplication.database.lockedStatusDao().isThemeLocked(3)));

    b6.a_2 ad = new b6.a_2();
    activity.adLoadCallback.l(ad);
    watchAd.performClick();
    assertSame(activity, ad.shownIn);
    ad.dismiss();
    DashboardHost.await(() -> activity.viewModel.unlockResult.getValue() != null);
    // The unlock result carries the theme id 3 as its second value.
    assertEquals(Arrays.asList(0, 3), activity.viewModel.unlockResult.getValue());
    assertFalse(offMain(() -> FontsApplication.database.lockedStatusDao().isThemeLocked(3)));
    // Once the theme is unlocked, the same button offers apply instead of an ad.
    assertEquals(getString(R.string.apply_theme), preview.binding.watchAdApply.getText().toString());
  }

  @Test
  public void loadedAdShowsBeforeThePreviews() {
    b6.a_2 ad = new b6.a_2();
    activity.adLoadCallback.l(ad);
    RecyclerView list = (RecyclerView) activity.homeFragment.requireView();
    // Position 0 is tapped with an ad loaded, so the ad shows first and no preview opens yet.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();
    assertSame(activity, ad.shownIn);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("xx"));

    int requests = j50.requests;
    // Dismissing while paused and then resuming checks that the preview still opens once the
    // activity comes back.
    controller.pause();
    ad.dismiss();
    controller.resume();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("xx") instanceof ThemePreviewFragment);
    // j50.requests rises by one after the dismissal, and interstitialAd is null again, so the used
    // ad is not kept.
    assertEquals(requests + 1, j50.requests);
    assertNull(activity.interstitialAd);
    ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("xx")).dismiss();

    // a dashboard item: at once with no ad, after the ad with one
    activity.binding.navView.setSelectedItemId(R.id.navigation_dashboard);
    ShadowLooper.idleMainLooper();
    PreviewState item = new PreviewState(1, false, false, 2, null, new LetterStyleSource().stylesApi26[0]);
    ((DashboardFragment) activity.dashboardFragment).onItemSelected(item);
    ShadowLooper.idleMainLooper();
    DialogFragment first = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("xx");
    assertTrue(first instanceof FontPreviewFragment);
    first.dismiss();
    ShadowLooper.idleMainLooper();

    b6.a_2 next = new b6.a_2();
    // A fresh ad object is handed in because the previous one has been used.
    activity.adLoadCallback.l(next);
    ((DashboardFragment) activity.dashboardFragment).onItemSelected(item);
    ShadowLooper.idleMainLooper();
    assertSame(activity, next.shownIn);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("xx"));
    controller.pause();
    next.dismiss();
    controller.resume();
    ShadowLooper.idleMainLooper();
    // As on home, the preview opens only after the ad is dismissed and the activity resumes.
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("xx") instanceof FontPreviewFragment);
  }

  /**
   * Scrolls first so the row at that position is bound, since findViewHolderForAdapterPosition
   * returns null for a position that has no laid-out view holder.
   */
  private ThemePreviewFragment tapTheme(int index) {
    RecyclerView list = (RecyclerView) activity.homeFragment.requireView();
    list.scrollToPosition(index);
    ShadowLooper.idleMainLooper();
    list.findViewHolderForAdapterPosition(index).itemView.performClick();
    ShadowLooper.idleMainLooper();
    return (ThemePreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("xx");
  }

  private String getString(int id) {
    return activity.getString(id);
  }

  private int color(int id) {
    return ContextCompat.getColor(activity, id);
  }

  /**
   * Expects the view's background to be a ColorDrawable, so theme colours can be compared as ints.
   */
  private static int background(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  /**
   * Runs the query on a new single-thread executor and waits up to 10 seconds, so database calls
   * happen off the main looper thread.
   */
  private static <T> T offMain(Callable<T> query) throws Exception {
    return Executors.newSingleThreadExecutor().submit(query).get(10, TimeUnit.SECONDS);
  }
}
