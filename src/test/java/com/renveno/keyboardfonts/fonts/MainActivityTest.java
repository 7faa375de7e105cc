package com.renveno.keyboardfonts.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /** The monthly button asks billing for a purchase; with no Play Store nothing starts. */
  @Test
  public void monthlyButtonAsksBillingAndStartsNothing() {
    BillingClientLifecycle.instance = null; // a new process each test, as the app has
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.findViewById(R.id.monthly).performClick();
    assertEquals(0, activity.billingLifecycle.selectedIndex);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(PreferenceStore.getBoolean("is_plus_enabled"));
  }
}
