/*
 * Checks the Room database that FontsApplication opens against the SQL dump bundled in assets. The
 * first test parses every INSERT statement in the dump and reads each row's two flags back through
 * the DAO. It also probes one id past the last row, counts all rows, and confirms that LockChecks
 * lets the plus preference override a row's lock. The second test writes unlocks, closes the
 * database and rebuilds it from the same file to show that they persist. Both tests use the shared
 * FontsApplication.database and close it at the end.
 */
package com.renveno.keyboardfonts.fonts.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import dao.LockChecks;
import dao.ThemeLockStatusSource;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class KbDatabaseTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Room refuses queries on the main thread; runs the work on another and waits for it. */
  private static <T> T offMain(Callable<T> work) throws Exception {
    // Each call makes its own single-thread executor. The 20-second bound on get turns a hung
    // query into a failing TimeoutException instead of a stuck test, and an assertion thrown
    // inside the work surfaces as an ExecutionException.
    return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
  }

  @Test
  public void firstStart_copiesBundledDb_locksReadAsRowsSay() throws Exception {
    // The file must be absent here, so every read below comes from the first copy of the bundled
    // data rather than from a file left by another test.
    assertFalse(app.getDatabasePath("KbDatabase").exists());
    ThemeLockStatusSource dao = FontsApplication.database.lockedStatusDao();
    String sql;
    try (InputStream in = app.getAssets().open("database/KbDatabase.sql")) {
      sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    int rows = offMain(() -> {
      int checked = 0;
      // Group 1 captures the table name. The pattern [^;]* spans all value tuples up to the first
      // semicolon, so one match is one whole INSERT statement.
      Matcher table = Pattern.compile("INSERT INTO `(\\w+)`[^;]*;").matcher(sql);
      while (table.find()) {
        // Only tuples shaped exactly as (id, 0|1, 0|1), with one space after each comma, are
        // checked and counted. For example, "(5, 1, 0)" expects "10" for id 5: locked and not
        // unlockable.
        Matcher row = Pattern.compile("\\((\\d+), ([01]), ([01])\\)").matcher(table.group());
        int last = 0;
        for (; row.find(); checked++) {
          last = Integer.parseInt(row.group(1));
          String expected = row.group(2) + row.group(3);
          assertEquals(table.group(1) + " " + last, expected, flags(dao, table.group(1), last));
        }
        // last holds the id of the statement's final tuple, so last + 1 is an id with no row, and
        // both flags must read false. If a statement has no matching tuple, last stays 0 and id 1
        // is probed instead.
        assertEquals("missing row reads free", "00", flags(dao, table.group(1), last + 1));
      }
      return checked;
    });
    // 55 tuples across all tables. A dump that adds or removes rows must change this sum.
    assertEquals(6 + 14 + 35, rows);
    assertTrue(app.getDatabasePath("KbDatabase").exists());

    // Plus lifts the row's lock; without it the row decides.
    assertTrue(offMain(() -> LockChecks.isSymbolLocked(5, dao) && LockChecks.isLetterStyleLocked(13, dao)));
    assertFalse(offMain(() -> LockChecks.isSymbolLocked(1, dao) || LockChecks.isLetterStyleLocked(1, dao)));
    PreferenceStore.putBoolean("is_plus_enabled", true);
    assertFalse(offMain(() -> LockChecks.isSymbolLocked(5, dao) || LockChecks.isLetterStyleLocked(13, dao)));
    FontsApplication.database.close();
  }

  /**
   * Builds the same two-character string the dump holds, locked bit first, for the table that owns
   * the row. Any table name other than the first two falls through to the letter-style queries.
   */
  private static String flags(ThemeLockStatusSource dao, String table, int id) {
    switch (table) {
      case "ThemesLockedStatusTable":
        return bit(dao.isThemeLocked(id)) + bit(dao.isThemeUnlockableWithAd(id));
      case "SymbolsLockedStatusTable":
        return bit(dao.isSymbolLocked(id)) + bit(dao.isSymbolUnlockable(id));
      default:
        return bit(dao.isLetterStyleLocked(id)) + bit(dao.isLetterStyleUnlockable(id));
    }
  }

  private static String bit(boolean b) {
    return b ? "1" : "0";
  }

  @Test
  public void unlock_persistsAfterReopen() throws Exception {
    ThemeLockStatusSource dao = FontsApplication.database.lockedStatusDao();
    offMain(() -> {
      dao.unlockTheme(3);
      dao.unlockSymbol(5);
      dao.unlockLetterStyle(13);
      return null;
    });
    FontsApplication.database.close();

    // The file already exists, so Room opens it instead of copying the asset again. This is why
    // the unlocks written before closing must still read as unlocked here.
    KbDatabase reopened = Room.databaseBuilder(app, KbDatabase.class, "KbDatabase")
        .createFromAsset("database/KbDatabase.db")
        .build();
    try {
      ThemeLockStatusSource again = reopened.lockedStatusDao();
      assertEquals("000", offMain(() ->
          bit(again.isThemeLocked(3)) + bit(again.isSymbolLocked(5)) + bit(again.isLetterStyleLocked(13))));
      // Ids that were never unlocked still read locked, so each unlock changed only its own row.
      assertEquals("111", offMain(() ->
          bit(again.isThemeLocked(6)) + bit(again.isSymbolLocked(6)) + bit(again.isLetterStyleLocked(14))));
    } finally {
      reopened.close();
    }
  }
}
