// Stand-in for the Google Mobile Ads SDK's internal flag store: the flags that choose whether
// initialisation (D7) and interstitial loading (E7) may run on a background thread. Both are off,
// so everything runs on the calling (main) thread.
package r6;

import android.content.Context;

public final class dq {
  public static final wp D7 = new wp(Boolean.FALSE);
  public static final wp E7 = new wp(Boolean.FALSE);

  /** Makes the flag store ready; the defaults above need no loading. */
  public static void c(Context context) {}
}
