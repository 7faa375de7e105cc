// Stand-in for the Google Mobile Ads SDK's internal interstitial loader. No ad server is reached:
// every load is answered at once with a failure (no fill).
package r6;

import android.content.Context;
import android.os.Bundle;

import l5.j_2;
import u5.b_2;

public final class j50 {
  /** How many interstitial loads were asked for (lets a test see that one was requested). */
  public static int requests;

  public j50(Context context, String adUnitId) {
  }

  /** Loads an interstitial for the request and reports the outcome to the callback. */
  public void c(Bundle request, b_2 callback) {
    requests++;
    callback.h(new j_2(j_2.ERROR_CODE_NO_FILL, "No fill."));
  }
}
