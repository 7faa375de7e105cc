/*
 * Opens the settings tab of BottomNavActivity and drives its preferences by key. Some entries
 * start other activities or open the premium dialog, the keyboard language list hands its choice
 * to SoftKeyboard through PreferenceStore, and the rating entry opens two dialogs in turn. Each
 * click idles the main looper so dialogs and fragment transactions settle before the assertions.
 * Started activities are read from the activity's Robolectric shadow one at a time.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.premium.PremiumFragment;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.ImeHost;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  private BottomNavActivity activity;
  private SettingsFragment settings;

  @Before
  public void setUp() {
    BillingClientLifecycle.instance = null; // a new process each test, as the app has
    activity = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
    activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
    ShadowLooper.idleMainLooper();
    // The settings fragment is looked up by its fragment tag 3.
    settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("3");
    assertTrue(settings.isVisible());
  }

  private void click(String key) {
    settings.findPreference(key).performClick();
    ShadowLooper.idleMainLooper();
  }

  private Intent started() {
    // Pops the next intent the shadow recorded, so each call returns the next activity start in
    // order, or null when there is none.
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Version, licences, privacy policy and premium entries. */
  @Test
  public void entriesOpenTheirScreens() {
    assertEquals("1.0.25", settings.findPreference("version").getSummary().toString());
    click("oss");
    assertEquals(OssLicensesMenuActivity.class.getName(), started().getComponent().getClassName());
    click("privacy_policy");
    Intent browser = started();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // Only the action and the https scheme are checked, not the address.
    assertEquals("https", browser.getData().getScheme());
    click("premium_x");
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("xx") instanceof PremiumFragment);
  }

  /** A language chosen in the list is stored and the keyboard takes it at its next input start. */
  @Test
  public void chosenLanguageReachesKeyboardAtNextInputStart() throws Exception {
    EditText field = new EditText(activity);
    EditorInfo info = new EditorInfo();
    info.inputType = InputType.TYPE_CLASS_TEXT;
    info.packageName = activity.getPackageName();
    SoftKeyboard keyboard = Robolectric.buildService(SoftKeyboard.class).create().get();
    // ImeHost.startInput runs the keyboard's input start against the field's connection; at this
    // first start the default language is in use.
    ImeHost.startInput(keyboard, field.onCreateInputConnection(info), info);
    assertEquals("English", keyboard.language);

    click("keyboard_language");
    AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
    // Position 1 in the language list is the second entry, Spanish.
    list.getListView().performItemClick(null, 1, 1);
    ShadowLooper.idleMainLooper();
    assertEquals("Spanish", PreferenceStore.getPreferences().getString("keyboard_language", ""));
    // on_settings_changed is set when the choice is stored and cleared by the keyboard's next
    // input start, which is also when it picks up the stored language.
    assertTrue(PreferenceStore.getBoolean("on_settings_changed"));

    ImeHost.startInput(keyboard, field.onCreateInputConnection(info), info);
    assertEquals("Spanish", keyboard.language);
    assertFalse(PreferenceStore.getBoolean("on_settings_changed"));
  }

  /** Rate: dislike thanks and closes; like leads to five stars, whose button opens the store. */
  @Test
  public void rateEntryLikeAndDislike() {
    click("rate_fonts_app");
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    prompt.findViewById(R.id.dislikeButton).performClick();
    assertFalse(prompt.isShowing());
    // Dislike ends the flow at the prompt: the prompt closes and only a thanks toast follows.
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you"));

    click("rate_fonts_app");
    prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    prompt.findViewById(R.id.likeButton).performClick();
    assertFalse(prompt.isShowing());
    AlertDialog stars = (AlertDialog) ShadowDialog.getLatestDialog();
    // Like closes the prompt and opens a separate stars dialog, so the latest dialog is a new
    // instance.
    assertNotSame(prompt, stars);
    assertTrue(stars.isShowing());
    stars.findViewById(R.id.rateAppButton).performClick();
    // The rate button both starts a view intent for the store page and closes the stars dialog.
    Intent store = started();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.example.fontsapp", store.getDataString());
    assertFalse(stars.isShowing());
  }
}
