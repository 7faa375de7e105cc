/*
 * Drives the SoftKeyboard service the way the system does: each start() focuses a new EditText and
 * restarts input on the same service through ImeHost.startInput. Settings are written to
 * PreferenceStore between starts and take effect at the next start. changeSetting also raises
 * on_settings_changed, which the theme test shows is cleared by that start. The tests cover the
 * theme background and navigation bar color, the layout chosen by language (detected through the ñ
 * key, code 241), sound, haptic and preview switches seen through recording proxies of the system
 * services, the unlock button shown for locked styles, and the settings screen.
 */
package com.renveno.keyboardfonts.fonts.softkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.media.IAudioService;
import android.os.IVibratorManagerService;
import android.os.Vibrator;
import android.preference.PreferenceFragment;
import android.preference.TwoStatePreference;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.DashboardHost;
import com.renveno.keyboardfonts.fonts.ImeHost;
import com.renveno.keyboardfonts.fonts.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import prefs.PreferenceStore;

/** The keyboard service as Android drives it: theme, language, feedback, locked style, settings. */
@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardSettingsTest {
  /**
   * Kept across start() calls so that several starts reuse one service, as repeated focus changes
   * do. A test sets it to null to stand for the system ending the service.
   */
  private SoftKeyboard ime;
  private EditText field;

  /** Focuses a new edit field and shows the keyboard on it (the next start of input). */
  private void start() throws Exception {
    // Window focus is given first so that the field's requestFocus takes effect before an input
    // connection is made.
    Activity activity =
        Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
    field = new EditText(activity);
    activity.setContentView(field);
    field.requestFocus();
    if (ime == null) {
      ime = Robolectric.buildService(SoftKeyboard.class).create().get();
    }
    EditorInfo info = new EditorInfo();
    ImeHost.startInput(ime, field.onCreateInputConnection(info), info);
  }

  private void pickStyle(int index) {
    // RecyclerView binds holders only for laid-out positions. Scrolling and then idling the looper
    // ensures findViewHolderForAdapterPosition does not return null for a far index.
    ime.candidateBar.scrollToPosition(index);
    ShadowLooper.idleMainLooper();
    ime.candidateBar.findViewHolderForAdapterPosition(index).itemView.performClick();
  }

  private boolean hasKey(int code) {
    // Compares only each key's primary code, codes[0].
    for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
      if (key.codes[0] == code) {
        return true;
      }
    }
    return false;
  }

  private void press(int code) {
    // onPress is called before onKey, in the order the keyboard view reports a tap, and the looper
    // is then idled so posted work runs.
    ime.keyboardView.getOnKeyboardActionListener().onPress(code);
    ime.keyboardView.getOnKeyboardActionListener().onKey(code, new int[] {code});
    ShadowLooper.idleMainLooper();
  }

  private void changeSetting(String key, Object value) {
    // Integers go through putInt. Every other value is cast to String, so passing another type
    // throws ClassCastException. The change flag is raised only after the value is stored.
    if (value instanceof Integer) {
      PreferenceStore.putInt(key, (Integer) value);
    } else {
      PreferenceStore.getPreferences().edit().putString(key, (String) value).apply();
    }
    PreferenceStore.putBoolean("on_settings_changed", true);
  }

  private int navigationBarColor() {
    return ime.getWindow().getWindow().getNavigationBarColor();
  }

  @Test
  public void showsTheSelectedThemeAtTheNextStart() throws Exception {
    start();
    // Without a stored theme, the background is a plain midnight color and the navigation bar
    // matches it.
    assertEquals(ime.getColor(R.color.theme_midnight),
        ((ColorDrawable) ime.rootLayout.getBackground()).getColor());
    assertEquals(ime.getColor(R.color.theme_midnight), navigationBarColor());

    changeSetting("current_selected_theme", 4);
    start();
    // Theme 4 draws a gradient background.
    assertTrue(ime.rootLayout.getBackground() instanceof GradientDrawable);
    assertEquals(ime.getColor(R.color.theme_slate), navigationBarColor());
    assertFalse(PreferenceStore.getBoolean("on_settings_changed"));

    changeSetting("current_selected_theme", 5);
    start();
    // Theme 5 uses an image background that appears later, so the test waits for the opacity
    // overlay before checking the drawable.
    DashboardHost.await(() -> ime.opacityView.getVisibility() == View.VISIBLE);
    assertTrue(ime.rootLayout.getBackground() instanceof BitmapDrawable);
    assertEquals(ime.getColor(R.color.theme_ocean), navigationBarColor());
  }

  @Test
  public void languageChoosesTheLayoutAtTheNextStart() throws Exception {
    start();
    assertFalse(hasKey(241));
    changeSetting("keyboard_language", "Spanish");
    // A style is active so that the ñ key goes through the style path.
    PreferenceStore.putInt("current_selected_font", 6);
    start();
    assertTrue(hasKey(241));
    press(241); // the style has no ñ: typed plain
    assertEquals("ñ", field.getText().toString());
    changeSetting("keyboard_language", "English");
    start();
    assertFalse(hasKey(241));
    changeSetting("keyboard_language", "Portuguese");
    start();
    // Portuguese also gets the layout with the ñ key.
    assertTrue(hasKey(241));
  }

  @Test
  public void storedLanguageChoosesTheLayoutOfANewKeyboardService() throws Exception {
    // The value is stored before any service exists, so the first service must read it when it is
    // created.
    changeSetting("keyboard_language", "Spanish"); // chosen before the keyboard's first use
    start();
    assertTrue(hasKey(241));
    start();
    ime = null; // the system ends the service; a new one starts
    start();
    assertTrue(hasKey(241));
    // An unknown language is written directly, without the change flag. A new service then falls
    // back to the layout without ñ.
    PreferenceStore.getPreferences().edit().putString("keyboard_language", "Klingon").apply();
    ime = null;
    start();
    assertFalse(hasKey(241));
  }

  @Test
  public void soundVibrationAndPreviewFollowTheirSwitches() throws Exception {
    start();
    List<String> calls = new ArrayList<>();
    // Swaps the vibrator manager's binder and AudioManager's static audio service for recorders
    // that log each called method name into calls, so the test sees which feedback the keyboard
    // requests.
    Object vibrators =
        ReflectionHelpers.getField(ime.getSystemService(Vibrator.class), "mVibratorManager");
    ReflectionHelpers.setField(vibrators, "mService", ImeHost.recorder(
        IVibratorManagerService.class, ReflectionHelpers.getField(vibrators, "mService"), calls));
    Object audio = ReflectionHelpers.callStaticMethod(AudioManager.class, "getService");
    ReflectionHelpers.setStaticField(AudioManager.class, "sService",
        ImeHost.recorder(IAudioService.class, audio, calls));
    try {
      press('a');
      // With every switch off, a key press makes no system call and previews stay disabled.
      assertEquals(List.of(), calls);
      assertFalse(ime.keyboardView.isPreviewEnabled());

      PreferenceStore.putBoolean("key_press_sound", true);
      PreferenceStore.putBoolean("keyboard_heptic_feedback", true);
      PreferenceStore.putBoolean("key_preview", true);
      start();
      press('a');
      // Haptic feedback is requested before the sound, and only these two calls are made.
      assertEquals(List.of("performHapticFeedback", "playSoundEffectVolume"), calls);
      assertTrue(ime.keyboardView.isPreviewEnabled());

      calls.clear();
      // Silent ringer mode suppresses the click sound but not the vibration.
      ime.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
      start();
      press('a');
      assertEquals(List.of("performHapticFeedback"), calls);
    } finally {
      // The audio service is a static field, so restoring it keeps the recorder out of later tests
      // even when an assertion fails.
      ReflectionHelpers.setStaticField(AudioManager.class, "sService", audio);
    }
  }

  @Test
  public void lockedStyleShowsTheUnlockGroup() throws Exception {
    // Style index 12 is locked while plus is off, so showing the keyboard with it displays the
    // unlock group.
    PreferenceStore.putInt("current_selected_font", 12);
    start();
    View unlockButton = ime.rootLayout.findViewById(R.id.fontsUnlockButton);
    DashboardHost.await(() -> unlockButton.getVisibility() == View.VISIBLE);
    unlockButton.performClick();
    Intent unlock = shadowOf(ime).getNextStartedActivity();
    assertEquals(BottomNavActivity.class.getName(), unlock.getComponent().getClassName());
    // The activity is started from a service, which Android allows only with
    // FLAG_ACTIVITY_NEW_TASK.
    assertTrue((unlock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    // Index 11 is free and hides the group, 13 is locked and shows it again, and once plus is
    // enabled, 14 hides it.
    pickStyle(11);
    DashboardHost.await(() -> unlockButton.getVisibility() == View.GONE);
    pickStyle(13);
    DashboardHost.await(() -> unlockButton.getVisibility() == View.VISIBLE);
    PreferenceStore.putBoolean("is_plus_enabled", true);
    pickStyle(14);
    DashboardHost.await(() -> unlockButton.getVisibility() == View.GONE);
  }

  @Test
  public void settingsButtonOpensImePreferencesWhichSetTheKeyboard() throws Exception {
    start();
    ime.rootLayout.findViewById(R.id.settings).performClick();
    Intent intent = shadowOf(ime).getNextStartedActivity();
    assertEquals(ImePreferences.class.getName(), intent.getComponent().getClassName());

    // Opens the settings screen with the very intent the keyboard sent.
    ImePreferences settings =
        Robolectric.buildActivity(ImePreferences.class, intent).setup().get();
    assertEquals(ime.getString(R.string.settings_name), settings.getTitle().toString());
    PreferenceFragment fragment =
        (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    ((TwoStatePreference) fragment.findPreference("key_preview")).setChecked(true);
    // Checking the switch only stores the preference. The running keyboard keeps its old state
    // until input starts again.
    assertFalse(ime.keyboardView.isPreviewEnabled());
    start();
    assertTrue(ime.keyboardView.isPreviewEnabled());
  }
}
