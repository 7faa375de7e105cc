package app.crashreport.files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the normal-priority event files, the ones trimmed to the session's event limit. Event
 * files persisted with high priority end in "_" and are not trimmed.
 */
public final class EventFileFilter implements FilenameFilter {
  public static final EventFileFilter INSTANCE = new EventFileFilter();

  @Override
  public boolean accept(File dir, String name) {
    return name.startsWith("event") && !name.endsWith("_");
  }
}
