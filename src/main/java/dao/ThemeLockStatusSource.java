package dao;

/**
 * Lock state of themes, symbol groups and letter styles, each by its 1-based id (list index + 1).
 * A missing row reads as free (not locked, not unlockable with an ad). Every call blocks on the
 * database, so call it off the main thread.
 */
public interface ThemeLockStatusSource {
    boolean isThemeLocked(int id);

    boolean isThemeUnlockableWithAd(int id);

    boolean isSymbolLocked(int id);

    boolean isSymbolUnlockable(int id);

    boolean isLetterStyleLocked(int id);

    boolean isLetterStyleUnlockable(int id);

    /** Marks the theme unlocked for good. */
    void unlockTheme(int id);

    /** Marks the symbol group unlocked for good. */
    void unlockSymbol(int id);

    /** Marks the letter style unlocked for good. */
    void unlockLetterStyle(int id);
}
