/*
 * Orders files by full name in reverse lexicographic order.
 */
package app.crashreport.files;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
  public static final NewestFirstComparator INSTANCE = new NewestFirstComparator();

  public NewestFirstComparator() {}

  @Override
  public final int compare(Object first, Object second) {
    File file1 = (File) first;
    File file2 = (File) second;
    // The arguments are swapped, so "b" sorts before "a".
    return file2.getName().compareTo(file1.getName());
  }
}
