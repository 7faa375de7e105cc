// Stand-in for a Google Mobile Ads SDK internal request description built from two parameter
// lists.
package r6;

import java.util.List;

public final class yd2 {
  public final List<ae2> first;
  public final List<ae2> second;

  public yd2(List<ae2> first, List<ae2> second) {
    this.first = first;
    this.second = second;
  }
}
