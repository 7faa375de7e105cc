package com.renveno.keyboardfonts.fonts.database;

import dao.ThemeLockStatusSource;
import p1.h_2;

public abstract class KbDatabase extends h_2 {

    /**
     * The implementation builds one LockStatusDao lazily and returns that same instance
     * afterwards.
     */
    public abstract ThemeLockStatusSource lockedStatusDao();

}
