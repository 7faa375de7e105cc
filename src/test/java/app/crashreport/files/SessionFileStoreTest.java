/*
 * Exercises SessionFileStore over a FileStore rooted in a temporary folder. Events are written as
 * files under a per-session directory and trimmed to the limit given to SettingsController.
 * Sessions are then listed, and files from the report directories are collected and deleted.
 */
package app.crashreport.files;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import model.CrashReport;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsController;

@RunWith(RobolectricTestRunner.class)
public class SessionFileStoreTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Sorted so the assertions compare names regardless of the order the file system returns them.
   */
  static List<String> names(File dir) {
    String[] names = dir.list();
    Arrays.sort(names);
    return Arrays.asList(names);
  }

  @Test
  public void writesListsTrimsAndDeletesEventFiles() throws Exception {
    FileStore files = new FileStore(tmp.getRoot());
    SessionFileStore store = new SessionFileStore(files, new SettingsController(3));
    store.persistEvent(new CrashReport.Session.Event(5L, "crash", "boom"), "s1", true);
    for (int i = 1; i <= 11; i++) {
      store.persistEvent(new CrashReport.Session.Event(i, "error", "e" + i), "s1", false);
    }
    store.persistEvent(new CrashReport.Session.Event(9L, "error", "other"), "s2", false);

    // The newest three normal events stay (index 10 sorts after 9); the high-priority one is kept.
    File s1 = files.sessionDir("s1");
    // Event names are zero-padded to ten digits, so 10 sorts after 9. The priority file is named
    // with index 0 and a trailing underscore, not with its timestamp of 5.
    assertEquals(Arrays.asList("event0000000000_", "event0000000009", "event0000000010", "event0000000011"),
        names(s1));
    String first = SessionFileStore.readFile(new File(s1, "event0000000000_"));
    assertTrue(first, first.contains("\"type\":\"crash\"") && first.contains("\"log\":\"boom\""));
    // s2, written last, comes ahead of s1.
    assertEquals(Arrays.asList("s2", "s1"), List.copyOf(store.listSessionIds()));

    File a = new File(files.priorityReportsDir, "a"), c = new File(files.nativeReportsDir, "c");
    File b = new File(files.reportsDir, "b"), d = new File(files.reportsDir, "d");
    for (File f : new File[] {a, b, c, d}) SessionFileStore.writeFile(f, "x");
    List<File> all = store.listAllFiles();
    // Native reports come first, then priority, then ordinary reports. Within the ordinary
    // directory d precedes b, so names there are in descending order.
    assertEquals(Arrays.asList(c, a, d, b), all);
    store.deleteFiles(all);
    assertTrue(store.listAllFiles().isEmpty());
  }
}
