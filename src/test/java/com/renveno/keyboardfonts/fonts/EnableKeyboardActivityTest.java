/*
 * Runs the keyboard setup screen under Robolectric and changes the system's input-method state
 * between lifecycle steps: the enabled list through the shadow InputMethodManager and the default
 * through secure settings. Each pause and resume, or stop and start, makes the screen read that
 * state again. After each, the test checks the buttons, the started activities and whether the
 * screen is finishing.
 */
package com.renveno.keyboardfonts.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import com.google.android.material.button.MaterialButton;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EnableKeyboardActivityTest {

  /**
   * The setup screen: enable opens the input-method settings; only our own enabled keyboard turns
   * the button into its check and enables the switch button; only our keyboard as the default
   * (stored in the system's short form) moves on to the home screen.
   */
  @Test
  public void setupScreenFollowsTheKeyboardState() {
    // setup takes the activity through create, start and resume, so the first state is read before
    // the checks.
    ActivityController<EnableKeyboardActivity> controller =
        Robolectric.buildActivity(EnableKeyboardActivity.class).setup();
    EnableKeyboardActivity activity = controller.get();
    MaterialButton enable = activity.findViewById(R.id.enable_keyboard);
    MaterialButton switchTo = activity.findViewById(R.id.switch_to_keyboard);
    assertTrue(enable.isShown());
    assertFalse(switchTo.isEnabled());

    enable.performClick();
    assertEquals(
        Settings.ACTION_INPUT_METHOD_SETTINGS,
        shadowOf(activity).getNextStartedActivity().getAction());

    InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
    // Another package's keyboard alone counts as not enabled: enable stays active and switch stays
    // off.
    shadowOf(imm).setEnabledInputMethodInfoList(
        Collections.singletonList(new InputMethodInfo("other.ime", "other.ime.Ime", "Other", null)));
    controller.pause().resume();
    assertTrue(enable.isEnabled());
    assertFalse(switchTo.isEnabled());

    shadowOf(imm).setEnabledInputMethodInfoList(
        Collections.singletonList(
            new InputMethodInfo(
                activity.getPackageName(), SoftKeyboard.class.getName(), "Fonts", null)));
    controller.pause().resume();
    assertFalse(enable.isEnabled());
    assertNotNull(enable.getIcon());
    assertTrue(switchTo.isEnabled());
    switchTo.performClick(); // showInputMethodPicker: Robolectric records nothing to check

    Settings.Secure.putString(
        activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other.ime/.Ime");
    // The default is read on this stop, start and resume; with another keyboard as default nothing
    // starts and the screen stays open.
    controller.pause().stop().start().resume();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());

    Settings.Secure.putString(
        activity.getContentResolver(),
        Settings.Secure.DEFAULT_INPUT_METHOD,
        new ComponentName(activity, SoftKeyboard.class).flattenToShortString());
    // No resume this time: by the end of start our keyboard as default has already led to the home
    // screen and the screen is finishing.
    controller.pause().stop().start();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(BottomNavActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
