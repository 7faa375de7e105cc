package base;

import android.view.View;

import prefs.PreferenceStore;

/** Visibility of the premium ("get plus") views: hidden once plus is enabled. */
public final class PlusState {
  public static int premiumViewsVisibility() {
    return PreferenceStore.getBoolean("is_plus_enabled") ? View.GONE : View.VISIBLE;
  }
}
