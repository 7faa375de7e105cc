// Stand-in for a Google Mobile Ads SDK internal request description built from two parameter
// lists; nothing here reads it back.
package r6;

import java.util.List;

public final class yd2 {
  public yd2(List<ae2> first, List<ae2> second) {
  }
}
