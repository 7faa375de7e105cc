/*
 * Orders files by the first PREFIX_LENGTH characters of their names, ascending, so only the shared
 * leading part of each name decides the order.
 */
package app.crashreport.files;

import java.io.File;
import java.util.Comparator;

public final class NamePrefixComparator implements Comparator {
  public static final NamePrefixComparator INSTANCE = new NamePrefixComparator();

  public NamePrefixComparator() {}

  @Override
  public final int compare(Object first, Object second) {
    File file1 = (File) first;
    File file2 = (File) second;
    // Every name must be at least PREFIX_LENGTH long, or substring throws; for "event0000000003_"
    // and "event0000000004" only "event0000000003" and "event0000000004" are compared, which
    // ignores the trailing marker.
    String part1 = file1.getName().substring(0, SessionFileStore.PREFIX_LENGTH);
    String part2 = file2.getName().substring(0, SessionFileStore.PREFIX_LENGTH);
    return part1.compareTo(part2);
  }
}
