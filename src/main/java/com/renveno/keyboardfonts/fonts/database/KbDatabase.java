/*
 * Declares the Room database, whose single accessor hands out the lock-status DAO.
 */
package com.renveno.keyboardfonts.fonts.database;

import androidx.room.RoomDatabase;

import dao.ThemeLockStatusSource;

public abstract class KbDatabase extends RoomDatabase {

    public abstract ThemeLockStatusSource lockedStatusDao();

}
