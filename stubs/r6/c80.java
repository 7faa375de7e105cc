// Stand-in for the Google Mobile Ads SDK's internal logger.
package r6;

import android.util.Log;

public final class c80 {
  public static final String TAG = "Ads";

  public static void b(String message) {
    Log.d(TAG, message);
  }

  public static void h(String message, Throwable error) {
    Log.e(TAG, message, error);
  }
}
