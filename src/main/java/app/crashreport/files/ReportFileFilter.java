package app.crashreport.files;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts every event file of a session, whatever its priority. */
public final class ReportFileFilter implements FilenameFilter {
  public static final ReportFileFilter INSTANCE = new ReportFileFilter();

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith("event");
  }
}
