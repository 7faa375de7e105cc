/*
 * Stores crash-report data as UTF-8 text files and lists them in a fixed order. Reports are
 * gathered from the FileStore's priority, native and normal groups, and session ids come from the
 * names in its sessions directory. Each persistEvent call writes one serialized event into a
 * session directory, then trims that session's event files down to the configured maximum. The
 * per-instance eventCounter numbers the event files, so their names sort in the order this
 * instance wrote them.
 */
package app.crashreport.files;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import encoding.ReportEncoder;
import model.CrashReport;
import serialization.ReportSerializer;
import settings.SettingsController;
import settings.SettingsProvider;

public class SessionFileStore {

  public static final ReportSerializer serializer = new ReportSerializer();
  /**
   * Equals the length of "event" plus the ten padded digits written by persistEvent.
   */
  public static final int PREFIX_LENGTH = 15;
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final Comparator<? super File> fileOrder = NewestFirstComparator.INSTANCE;
  public static final FilenameFilter fileFilter = ReportFileFilter.INSTANCE;
  public final AtomicInteger eventCounter;
  public final FileStore fileStore;
  public final SettingsProvider settings;

  public SessionFileStore(final FileStore fileStore, final SettingsProvider settings) {
    // Starts at zero for each new store, so numbering restarts with each instance.
    this.eventCounter = new AtomicInteger(0);
    this.fileStore = fileStore;
    this.settings = settings;
  }

  /**
   * Reads in 8192-byte chunks until read returns no bytes, then decodes everything as UTF-8; an
   * empty file gives "".
   */
  public static String readFile(final File file) throws IOException {
    final byte[] buffer = new byte[8192];
    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try (final FileInputStream fileInputStream = new FileInputStream(file)) {
      int read;
      do {
        read = fileInputStream.read(buffer);
        if (read > 0) {
          byteArrayOutputStream.write(buffer, 0, read);
        } else {
          return new String(byteArrayOutputStream.toByteArray(), SessionFileStore.UTF8);
        }
      } while (true);
    }
  }

  public static void writeFile(final File file, final String text) throws IOException {
    // FileOutputStream truncates an existing file, and closing the writer flushes the text before
    // returning.
    try (final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), SessionFileStore.UTF8)) {
      outputStreamWriter.write(text);
    }
  }

  public final void deleteFiles(List<File> files) {
    // The result of delete is ignored, so files that cannot be removed stay without any error.
    for (final File file : files) {
      file.delete();
    }
  }

  /**
   * Within each group, files follow fileOrder, which is reverse lexicographic by full name.
   */
  public final List<File> listAllFiles() {
    final ArrayList<File> list = new ArrayList<File>();
    list.addAll(this.fileStore.listPriorityReports());
    list.addAll(this.fileStore.listNativeReports());
    // Priority and native reports are sorted together. Normal reports are sorted on their own and
    // always come after them, whatever their names.
    final Comparator<? super File> fileOrder = SessionFileStore.fileOrder;
    Collections.sort(list, fileOrder);
    final List<File> reports = this.fileStore.listReports();
    Collections.sort(reports, fileOrder);
    list.addAll(reports);
    return list;
  }

  public SortedSet<String> listSessionIds() {
    // The TreeSet drops duplicate names, and descendingSet returns them in reverse natural order,
    // so "b" comes before "a".
    return new TreeSet<String>(FileStore.toList(this.fileStore.sessionsDir.list())).descendingSet();
  }

  public void persistEvent(final CrashReport.Session.Event event, final String sessionId, final boolean appendMarker) {
    // The settings object must be a SettingsController, or this cast throws ClassCastException.
    final int maxEvents = ((SettingsController)this.settings).getSettings().sessionSettings.maxEvents;
    final ReportEncoder encoder = (ReportEncoder) ReportSerializer.encoder;
    final StringWriter writer = new StringWriter();
    try {
      encoder.encode(event, writer);
    }
    catch (IOException ex) {
      // whatever was written before the failure is kept
    }
    final String serializedEvent = writer.toString();
    // getAndIncrement gives each call on this instance a different index, even across threads.
    final int eventIndex = this.eventCounter.getAndIncrement();
    // Locale.US keeps the digits ASCII; index 7 becomes "0000000007", giving "event0000000007", or
    // "event0000000007_" with the marker.
    final String paddedIndex = String.format(Locale.US, "%010d", eventIndex);
    String suffix;
    if (appendMarker) {
      suffix = "_";
    }
    else {
      suffix = "";
    }
    final String fileName = "event" + paddedIndex + suffix;
    try {
      // A failed write is only logged, and the trimming below still runs on whatever files exist.
      writeFile(this.fileStore.sessionFile(sessionId, fileName), serializedEvent);
    }
    catch (IOException ex) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
    }
    final List<File> eventFiles = FileStore.toList(this.fileStore.sessionDir(sessionId).listFiles(EventFileFilter.INSTANCE));
    // Ascending by the 15-character prefix puts the lowest indexes, the oldest events, first.
    Collections.sort(eventFiles, NamePrefixComparator.INSTANCE);
    // delete the oldest event files until no more than maxEvents remain
    int remaining = eventFiles.size();
    for (final File file : eventFiles) {
      // With maxEvents 64 and 66 files, the first two are deleted; with maxEvents 0, every event
      // file is deleted, including the one just written.
      if (remaining <= maxEvents) {
        break;
      }
      FileStore.deleteFile(file);
      --remaining;
    }
  }
}
