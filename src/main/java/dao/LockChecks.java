package dao;

import prefs.PreferenceStore;

/** Whether a symbol group or letter style is locked for this user: never with Plus, else as its row says. */
public final class LockChecks {
    private LockChecks() {
    }

    public static boolean isSymbolLocked(int id, ThemeLockStatusSource source) {
        return !PreferenceStore.getBoolean("is_plus_enabled") && source.isSymbolLocked(id);
    }

    public static boolean isLetterStyleLocked(int id, ThemeLockStatusSource source) {
        return !PreferenceStore.getBoolean("is_plus_enabled") && source.isLetterStyleLocked(id);
    }
}
