/*
 * A Runnable with two unrelated jobs, chosen by kind. Kind 0 reads a theme's locked and
 * ad-unlockable flags from ThemesLockedStatusTable by the fragment's themeId, then posts
 * ShowUnlockButtonRunnable through the main-thread handler. Any other kind adds a provider, or the
 * value it resolves, to a DeferredSet while holding that set's lock. target and extra are typed
 * Object and cast according to kind, so a mismatched pair throws ClassCastException.
 */
package app.themepreview;

import android.database.Cursor;
import android.os.Handler;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;

import java.util.Set;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.LockStatusDao;
import dao.ThemeLockStatusSource;

import prefs.PreferenceStore;

import n9.b_2;

import s8.DeferredSet;

public final class ThemeStateTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object extra;

  public ThemeStateTask(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ThemePreviewFragment fragment = (ThemePreviewFragment) target;
        Handler handler = (Handler) extra;
        // Obtained fresh from the application database and later cast to LockStatusDao to reach
        // its database field.
        ThemeLockStatusSource source = FontsApplication.database.lockedStatusDao();

        // Checking If Plus is Enabled
        boolean locked;
        // With plus on, every theme counts as unlocked and the lock query is skipped.
        if (PreferenceStore.getBoolean("is_plus_enabled")) {
          locked = false;
        } else {
          LockStatusDao dao = (LockStatusDao) source;
          // The placeholder count 1 matches the single "?". The query is released in finally, so
          // it goes back to Room's pool even when reading fails.
          RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
              "SELECT locked_status FROM ThemesLockedStatusTable WHERE id = ?", 1);
          query.bindLong(1, fragment.themeId);
          // Room's guard against running this blocking query inside a suspending transaction.
          dao.database.assertNotSuspendingTransaction();
          Cursor cursor = DBUtil.query(dao.database, query, false, null);
          try {
            // A missing row leaves moveToFirst false, so that theme counts as unlocked. Any
            // nonzero value counts as locked: 1 means locked, while 0 or no row means unlocked.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
              locked = true;
            } else {
              locked = false;
            }
          } finally {
            cursor.close();
            query.release();
          }
        }

        // Checking If It Is Unlockable Using Ads
        LockStatusDao dao = (LockStatusDao) source;
        // This query runs even with Plus on. In that case locked is false, and
        // ShowUnlockButtonRunnable shows the apply button without reading this flag.
        RoomSQLiteQuery adQuery = RoomSQLiteQuery.acquire(
            "SELECT is_unlockable_with_ad FROM ThemesLockedStatusTable WHERE id = ?", 1);
        adQuery.bindLong(1, fragment.themeId);
        dao.database.assertNotSuspendingTransaction();
        Cursor adCursor = DBUtil.query(dao.database, adQuery, false, null);
        boolean unlockableThemeWithAd;
        try {
          // As above, a missing row or a 0 means the theme cannot be unlocked with an ad.
          if (adCursor.moveToFirst() && adCursor.getInt(0) != 0) {
            unlockableThemeWithAd = true;
          } else {
            unlockableThemeWithAd = false;
          }
        } finally {
          adCursor.close();
          adQuery.release();
        }

        // Running the necessary changes on the UI
        handler.post(
            new ShowUnlockButtonRunnable(
                fragment,
                locked,
                unlockableThemeWithAd)
        );
        return;
      }

      default: {
        DeferredSet holder = (DeferredSet) target;
        b_2 provider = (b_2) extra;

        Object val = provider;
        // Holding the holder's monitor makes the null check on values and the add one step for any
        // other thread that synchronizes on holder.
        synchronized (holder) {
          Set set;
          // Keep the provider until the values are resolved, then store its value
          if (holder.values == null) {
            set = holder.providers;
          } else {
            set = holder.values;
            // provider.get() is called while holding the lock.
            val = provider.get();
          }
          set.add(val);
        }
        return;
      }
    }
  }
}
