/*
 * Room's generated implementation of KbDatabase, which creates, checks and opens a version-1
 * schema of three lock-status tables that share one shape. createOpenHelper gives RoomOpenHelper a
 * delegate whose callbacks create or drop the tables and compare the live schema against expected
 * column maps. On open, the delegate stores the database and starts the invalidation tracker.
 * createInvalidationTracker names the same three tables, so observers hear about writes to them.
 * clearAllTables empties them, and lockedStatusDao lazily builds one LockStatusDao per database
 * instance.
 */
package com.renveno.keyboardfonts.fonts.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import dao.LockStatusDao;
import dao.ThemeLockStatusSource;

public final class KbDatabase_Impl extends KbDatabase {

    /**
     * Stays null until the first lockedStatusDao() call; volatile so that the unlocked read there
     * sees a fully built DAO published by another thread.
     */
    public volatile ThemeLockStatusSource lockedStatusDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) fixes the schema version at 1. The two strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper compares with room_master_table
        // when it opens an existing file; a mismatch counts as a schema change.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // All three tables share the same columns, and IF NOT EXISTS makes a repeated run
            // harmless. The identity string written to room_master_table (row id 42) is the same
            // string passed first to the RoomOpenHelper constructor below, so change both together.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SymbolsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ThemesLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FontsLockedStatusTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locked_status` INTEGER NOT NULL, `is_unlockable_with_ad` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dfa11dee32b5fd8358ef6fe84300efc')");
            }

            // After the drops, the loop over mCallbacks calls no method on the entries. It only null-checks
            // them, so a null entry throws NullPointerException.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SymbolsLockedStatusTable`");
                db.execSQL("DROP TABLE IF EXISTS `ThemesLockedStatusTable`");
                db.execSQL("DROP TABLE IF EXISTS `FontsLockedStatusTable`");
                if (KbDatabase_Impl.this.mCallbacks != null) {
                    int size = KbDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KbDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // This is the same loop as in dropAllTables(): the entries of mCallbacks are null-checked but never
            // invoked.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (KbDatabase_Impl.this.mCallbacks != null) {
                    int size = KbDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(KbDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // The order is fixed: db is stored in mDatabase first, then the invalidation tracker is
            // set up on it, then every entry of mCallbacks gets onOpen(db) in list order.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                KbDatabase_Impl.this.mDatabase = db;
                KbDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (KbDatabase_Impl.this.mCallbacks != null) {
                    int size = KbDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        KbDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS content-sync triggers Room may have installed before migrations
                // run; none of the three tables declares FTS.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // The expected column maps must stay in step with the CREATE TABLE statements in createAllTables().
            // Tables are checked in order, Symbols, Themes, then Fonts. The first mismatch returns
            // false with an expected/found dump, and the remaining tables are not checked.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap symbolsColumns = new HashMap(3);
                // The TableInfo.Column arguments are name, type, not-null, primary-key position,
                // default value and origin; id sits at key position 1 and the other two columns
                // use 0, meaning outside the key.
                symbolsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                symbolsColumns.put("locked_status", new TableInfo.Column("locked_status", "INTEGER", true, 0, null, 1));
                symbolsColumns.put("is_unlockable_with_ad", new TableInfo.Column("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                // Expected foreign keys and indices are empty sets, so a table that has gained
                // either one no longer equals the expected TableInfo and fails validation.
                HashSet symbolsForeignKeys = new HashSet(0);
                HashSet symbolsIndices = new HashSet(0);
                TableInfo symbolsExpected = new TableInfo("SymbolsLockedStatusTable", symbolsColumns, symbolsForeignKeys, symbolsIndices);
                // Reads the table's actual columns, keys and indices from the open database for
                // the comparison.
                TableInfo symbolsFound = TableInfo.read(db, "SymbolsLockedStatusTable");
                if (!symbolsExpected.equals(symbolsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SymbolsLockedStatusTable(com.renveno.keyboardfonts.fonts.database.SymbolsLockedStatusTable).\n Expected:\n" + symbolsExpected + "\n Found:\n" + symbolsFound);
                }
                HashMap themesColumns = new HashMap(3);
                themesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                themesColumns.put("locked_status", new TableInfo.Column("locked_status", "INTEGER", true, 0, null, 1));
                themesColumns.put("is_unlockable_with_ad", new TableInfo.Column("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                HashSet themesForeignKeys = new HashSet(0);
                HashSet themesIndices = new HashSet(0);
                TableInfo themesExpected = new TableInfo("ThemesLockedStatusTable", themesColumns, themesForeignKeys, themesIndices);
                TableInfo themesFound = TableInfo.read(db, "ThemesLockedStatusTable");
                if (!themesExpected.equals(themesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "ThemesLockedStatusTable(com.renveno.keyboardfonts.fonts.database.ThemesLockedStatusTable).\n Expected:\n" + themesExpected + "\n Found:\n" + themesFound);
                }
                HashMap fontsColumns = new HashMap(3);
                fontsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                fontsColumns.put("locked_status", new TableInfo.Column("locked_status", "INTEGER", true, 0, null, 1));
                fontsColumns.put("is_unlockable_with_ad", new TableInfo.Column("is_unlockable_with_ad", "INTEGER", true, 0, null, 1));
                HashSet fontsForeignKeys = new HashSet(0);
                HashSet fontsIndices = new HashSet(0);
                TableInfo fontsExpected = new TableInfo("FontsLockedStatusTable", fontsColumns, fontsForeignKeys, fontsIndices);
                TableInfo fontsFound = TableInfo.read(db, "FontsLockedStatusTable");
                if (!fontsExpected.equals(fontsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "FontsLockedStatusTable(com.renveno.keyboardfonts.fonts.database.FontsLockedStatusTable).\n Expected:\n" + fontsExpected + "\n Found:\n" + fontsFound);
                }
                // Reached only when all three tables match; the null message means no error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6dfa11dee32b5fd8358ef6fe84300efc", "af34c2b390a9555794419b967f1be4cc");
        // The null-context check comes only after openCallback is built. A null configuration.context
        // throws IllegalArgumentException before anything is opened.
        Context context = configuration.context;
        String name = configuration.name;
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build();
            // The factory supplied in the Room configuration builds the SQLite helper, and
            // openCallback receives its create, open and migrate events.
            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables and no views, the tracker watches only the three named tables;
        // a write to any of them notifies observers of that table.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SymbolsLockedStatusTable", "ThemesLockedStatusTable", "FontsLockedStatusTable");
    }

    /**
     * Empties the three tables in one transaction, then checkpoints the log and compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless the database builder allowed
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three DELETEs commit together; if one throws, endTransaction rolls them all
            // back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `SymbolsLockedStatusTable`");
            db.execSQL("DELETE FROM `ThemesLockedStatusTable`");
            db.execSQL("DELETE FROM `FontsLockedStatusTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the write-ahead log is fully checkpointed into the main file
            // even after a failed DELETE; the returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so compaction is skipped while the
            // caller still holds an outer transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: the unlocked read serves every call after the first, and the
     * synchronized block makes concurrent first calls build only one LockStatusDao.
     */
    @Override
    public ThemeLockStatusSource lockedStatusDao() {
        ThemeLockStatusSource themeLockStatusSource;
        if (this.lockedStatusDao != null) {
            return this.lockedStatusDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and entering the block.
            if (this.lockedStatusDao == null) {
                this.lockedStatusDao = new LockStatusDao(this);
            }
            themeLockStatusSource = this.lockedStatusDao;
        }
        return themeLockStatusSource;
    }
}
