/*
 * Reads three keyboard flags from PreferenceStore when constructed; later preference changes need
 * a new instance.
 */
package app.ui;

import prefs.PreferenceStore;

public class KeyboardPreferences {
    public final boolean keyPressSound = PreferenceStore.getBoolean("key_press_sound");
    public final boolean hapticFeedback = PreferenceStore.getBoolean("keyboard_heptic_feedback");
    public final boolean keyPreview = PreferenceStore.getBoolean("key_preview");
}
