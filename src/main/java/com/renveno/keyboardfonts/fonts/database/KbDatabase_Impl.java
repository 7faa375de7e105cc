package com.renveno.keyboardfonts.fonts.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import dao.LockStatusDao;
import dao.ThemeLockStatusSource;
import p1.f_2;
import p1.i_2;

/**
 * Creates and checks the three lock-status tables, and hands out a single shared lockedStatusDao.
 */
public final class KbDatabase_Impl extends KbDatabase {

    /**
     * Declared volatile so the unlocked first read in lockedStatusDao() sees an instance fully
     * built by another thread.
     */
    public volatile ThemeLockStatusSource lockedStatusDao;

    @Override
    public s1.c_2 f(p1.a_2 configuration) {
        i_2 openCallback = new i_2(configuration, new i_2.a_2(1) {
            // All three tables share the same columns, and IF NOT EXISTS makes a repeated run
            // harmless. The identity string written to room_master_table (row id 42) is the same
            // string passed first to the i_2 constructor below, so change both together.
            @Override
            public void a(s1.b_2 db) {
                ((t1.a_2) db).r.execSQL("CREATE TABLE IF NOT EXISTS `SymbolsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                ((t1.a_2) db).r.execSQL("CREATE TABLE IF NOT EXISTS `ThemesLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                ((t1.a_2) db).r.execSQL("CREATE TABLE IF NOT EXISTS `FontsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                ((t1.a_2) db).r.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((t1.a_2) db).r.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dfa11dee32b5fd8358ef6fe84300efc')");
            }

            // After the drops, the loop over g calls no method on the entries. It only null-checks
            // them, so a null entry throws NullPointerException.
            @Override
            public void b(s1.b_2 db) {
                ((t1.a_2) db).r.execSQL("DROP TABLE IF EXISTS `SymbolsLockedStatusTable`");
                ((t1.a_2) db).r.execSQL("DROP TABLE IF EXISTS `ThemesLockedStatusTable`");
                ((t1.a_2) db).r.execSQL("DROP TABLE IF EXISTS `FontsLockedStatusTable`");
                if (KbDatabase_Impl.this.g != null) {
                    int size = KbDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KbDatabase_Impl.this.g.get(i));
                    }
                }
            }

            // This is the same loop as in b(): the entries of g are null-checked but never
            // invoked.
            @Override
            public void c(s1.b_2 db) {
                if (KbDatabase_Impl.this.g != null) {
                    int size = KbDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KbDatabase_Impl.this.g.get(i));
                    }
                }
            }

            // The order is fixed: db is stored in field a first, then i(db) runs, then every entry
            // of g gets a(db) in list order.
            @Override
            public void d(s1.b_2 db) {
                KbDatabase_Impl.this.a = db;
                KbDatabase_Impl.this.i(db);
                if (KbDatabase_Impl.this.g != null) {
                    int size = KbDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        KbDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(s1.b_2 db) {
            }

            @Override
            public void f(s1.b_2 db) {
                r1.b_2.a(db);
            }

            // The expected column maps must stay in step with the CREATE TABLE statements in a().
            // Tables are checked in order, Symbols, Themes, then Fonts. The first mismatch returns
            // false with an expected/found dump, and the remaining tables are not checked.
            @Override
            public i_2.b_2 g(s1.b_2 db) {
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new r1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("locked_status", new r1.c_2.a_2("locked_status", "INTEGER", true, 0, null, 1));
                hashMap.put("is_unlockable_with_ad", new r1.c_2.a_2("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                r1.c_2 symbolsExpected = new r1.c_2("SymbolsLockedStatusTable", hashMap, hashSet, hashSet2);
                r1.c_2 symbolsFound = r1.c_2.a(db, "SymbolsLockedStatusTable");
                if (!symbolsExpected.equals(symbolsFound)) {
                    return new i_2.b_2(false, "SymbolsLockedStatusTable(com.renveno.keyboardfonts.fonts.database.SymbolsLockedStatusTable).\n Expected:\n" + symbolsExpected + "\n Found:\n" + symbolsFound);
                }
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("id", new r1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("locked_status", new r1.c_2.a_2("locked_status", "INTEGER", true, 0, null, 1));
                hashMap2.put("is_unlockable_with_ad", new r1.c_2.a_2("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                r1.c_2 themesExpected = new r1.c_2("ThemesLockedStatusTable", hashMap2, hashSet3, hashSet4);
                r1.c_2 themesFound = r1.c_2.a(db, "ThemesLockedStatusTable");
                if (!themesExpected.equals(themesFound)) {
                    return new i_2.b_2(false, "ThemesLockedStatusTable(com.renveno.keyboardfonts.fonts.database.ThemesLockedStatusTable).\n Expected:\n" + themesExpected + "\n Found:\n" + themesFound);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new r1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("locked_status", new r1.c_2.a_2("locked_status", "INTEGER", true, 0, null, 1));
                hashMap3.put("is_unlockable_with_ad", new r1.c_2.a_2("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                r1.c_2 fontsExpected = new r1.c_2("FontsLockedStatusTable", hashMap3, hashSet5, hashSet6);
                r1.c_2 fontsFound = r1.c_2.a(db, "FontsLockedStatusTable");
                if (!fontsExpected.equals(fontsFound)) {
                    return new i_2.b_2(false, "FontsLockedStatusTable(com.renveno.keyboardfonts.fonts.database.FontsLockedStatusTable).\n Expected:\n" + fontsExpected + "\n Found:\n" + fontsFound);
                }
                return new i_2.b_2(true, null);
            }
        }, "6dfa11dee32b5fd8358ef6fe84300efc", "af34c2b390a9555794419b967f1be4cc");
        // The null-context check comes only after openCallback is built. A null configuration.b
        // throws IllegalArgumentException before anything is opened.
        Context context = configuration.b;
        String str = configuration.c;
        if (context != null) {
            s1.c_2.b_2 configuration2 = new s1.c_2.b_2(context, str, openCallback, false);
            return configuration.a.a(configuration2);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Lists the three table names, with both maps left empty.
     */
    @Override
    public f_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new f_2(this, hashMap, hashMap2, "SymbolsLockedStatusTable", "ThemesLockedStatusTable", "FontsLockedStatusTable");
    }

    /**
     * Uses double-checked locking. The fast path skips the lock, and the recheck inside
     * synchronized(this) ensures only one LockStatusDao is ever created.
     */
    @Override
    public ThemeLockStatusSource lockedStatusDao() {
        ThemeLockStatusSource themeLockStatusSource;
        if (this.lockedStatusDao != null) {
            return this.lockedStatusDao;
        }
        synchronized (this) {
            if (this.lockedStatusDao == null) {
                this.lockedStatusDao = new LockStatusDao(this);
            }
            themeLockStatusSource = this.lockedStatusDao;
        }
        return themeLockStatusSource;
    }
}
