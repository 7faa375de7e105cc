/*
 * Holds app-wide audio and keyboard settings, plus a ready flag, in one shared mutable INSTANCE.
 */
package app.ui;

import android.media.AudioManager;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public boolean ready;
    public AudioManager audioManager;
    public KeyboardPreferences keyboardPreferences;
}
