package app.crashreport.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Directories of the crash-report files under one root: open sessions (one directory per session
 * id holding its event files) and the finalized priority, native and normal reports.
 */
public class FileStore {
  public final File sessionsDir;
  public final File priorityReportsDir;
  public final File nativeReportsDir;
  public final File reportsDir;

  public FileStore(File rootDir) {
    this.sessionsDir = prepareDir(new File(rootDir, "open-sessions"));
    this.priorityReportsDir = prepareDir(new File(rootDir, "priority-reports"));
    this.nativeReportsDir = prepareDir(new File(rootDir, "native-reports"));
    this.reportsDir = prepareDir(new File(rootDir, "reports"));
  }

  /** Finalized priority reports. */
  public List<File> listPriorityReports() {
    return toList(priorityReportsDir.listFiles());
  }

  /** Finalized native reports. */
  public List<File> listNativeReports() {
    return toList(nativeReportsDir.listFiles());
  }

  /** Finalized normal reports; the list may be sorted in place. */
  public List<File> listReports() {
    return toList(reportsDir.listFiles());
  }

  /** The session's directory, made if missing. */
  public File sessionDir(String sessionId) {
    return prepareDir(new File(sessionsDir, sessionId));
  }

  public File sessionFile(String sessionId, String fileName) {
    return new File(sessionDir(sessionId), fileName);
  }

  /** A modifiable list of the array's items; empty for null (as File.list gives for a missing directory). */
  public static <T> List<T> toList(T[] array) {
    return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
  }

  /** Deletes the file, or the directory with everything in it. */
  public static boolean deleteFile(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteFile(child);
      }
    }
    return file.delete();
  }

  private static File prepareDir(File dir) {
    dir.mkdirs();
    return dir;
  }
}
