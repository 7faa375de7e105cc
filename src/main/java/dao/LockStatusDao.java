/*
 * Answers lock questions for themes, symbol groups and letter styles from three tables keyed by
 * id, each with a locked_status and an is_unlockable_with_ad column. All six reads go through
 * readFlag, which runs a pooled one-argument query and turns the first column into a boolean. The
 * three unlocks share runUpdate, which reuses one prepared UPDATE per table and runs it in its own
 * transaction. Both paths block the calling thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Reads and writes the three lock-status tables of KbDatabase, the way Room's generated DAOs do. */
public final class LockStatusDao implements ThemeLockStatusSource {
    public final RoomDatabase database;
    /**
     * Each statement is built once in the constructor and reused on every unlock through acquire
     * and release.
     */
    private final SharedSQLiteStatement unlockThemeStatement;
    private final SharedSQLiteStatement unlockSymbolStatement;
    private final SharedSQLiteStatement unlockLetterStyleStatement;

    public LockStatusDao(RoomDatabase database) {
        this.database = database;
        // Only locked_status is cleared, and is_unlockable_with_ad keeps its value; runUpdate
        // binds the id to the single ? in the query.
        this.unlockThemeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ThemesLockedStatusTable SET locked_status = 0 WHERE id = ?";
            }
        };
        this.unlockSymbolStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE SymbolsLockedStatusTable SET locked_status = 0 WHERE id = ?";
            }
        };
        this.unlockLetterStyleStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE FontsLockedStatusTable SET locked_status = 0 WHERE id = ?";
            }
        };
    }

    @Override
    public boolean isThemeLocked(int id) {
        return readFlag("SELECT locked_status FROM ThemesLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public boolean isThemeUnlockableWithAd(int id) {
        return readFlag("SELECT is_unlockable_with_ad FROM ThemesLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public boolean isSymbolLocked(int id) {
        return readFlag("SELECT locked_status FROM SymbolsLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public boolean isSymbolUnlockable(int id) {
        return readFlag("SELECT is_unlockable_with_ad FROM SymbolsLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public boolean isLetterStyleLocked(int id) {
        return readFlag("SELECT locked_status FROM FontsLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public boolean isLetterStyleUnlockable(int id) {
        return readFlag("SELECT is_unlockable_with_ad FROM FontsLockedStatusTable WHERE id = ?", id);
    }

    @Override
    public void unlockTheme(int id) {
        runUpdate(unlockThemeStatement, id);
    }

    @Override
    public void unlockSymbol(int id) {
        runUpdate(unlockSymbolStatement, id);
    }

    @Override
    public void unlockLetterStyle(int id) {
        runUpdate(unlockLetterStyleStatement, id);
    }

    /** The query's single int column as a boolean; a missing row reads as false. */
    private boolean readFlag(String sql, int id) {
        // The pooled query is sized for one bound argument, and the finally block puts it back in
        // the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // When there is no row, moveToFirst is false, so an id with no row reads as not
            // locked; a stored 1 reads as true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private void runUpdate(SharedSQLiteStatement sharedStatement, int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, id);
        // The transaction is marked successful only after the update returns; if the update
        // throws, endTransaction rolls it back. An id with no row updates zero rows and raises no
        // error.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally hands the statement back for the next unlock, even when the
            // update failed.
            sharedStatement.release(statement);
        }
    }
}
