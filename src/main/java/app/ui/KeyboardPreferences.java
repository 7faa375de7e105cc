package app.ui;

import prefs.Prefs;

/**
 * Each value is read once at construction, so a new instance is needed to see changed preferences.
 */
public class KeyboardPreferences {
    public final boolean keyPressSound = Prefs.getBoolean("key_press_sound");
    public final boolean hapticFeedback = Prefs.getBoolean("keyboard_heptic_feedback");
    public final boolean keyPreview = Prefs.getBoolean("key_preview");
}
