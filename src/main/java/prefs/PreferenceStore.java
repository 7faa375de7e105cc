/*
 * Static access to one SharedPreferences; sharedPreferences must be assigned before any getter or
 * setter runs. Missing keys read as 0 or false.
 */
package prefs;

import android.content.SharedPreferences;

/** The app's one preferences file, opened by FontsApplication; also read as Prefs and RemoteFlags. */
public final class PreferenceStore {
  public static SharedPreferences sharedPreferences;

  public static SharedPreferences getPreferences() {
    return sharedPreferences;
  }

  public static int getInt(String key) {
    return sharedPreferences.getInt(key, 0);
  }

  /**
   * apply() updates the in-memory value at once and writes to disk in the background.
   */
  public static void putInt(String key, int value) {
    sharedPreferences.edit().putInt(key, value).apply();
  }

  public static boolean getBoolean(String key) {
    return sharedPreferences.getBoolean(key, false);
  }

  public static void putBoolean(String key, boolean value) {
    sharedPreferences.edit().putBoolean(key, value).apply();
  }
}
