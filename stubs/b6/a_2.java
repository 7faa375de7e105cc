// Stand-in for the Google Mobile Ads SDK's loaded InterstitialAd: a = setFullScreenContentCallback,
// d = show. The stand-in SDK never loads one (every load fails); a test can make one and hand it
// to the app's load callback (onAdLoaded). Showing draws nothing: it records the show and tells
// the callback the ad is showing; dismiss() is what the user closing the ad would do.
package b6;

import android.app.Activity;

import android.support.v4.media.b_2;

public class a_2 {
  public b_2 fullScreenContentCallback;
  /** The activity the ad was last shown over, or null if it was never shown. */
  public Activity shownIn;

  public void a(b_2 callback) {
    fullScreenContentCallback = callback;
  }

  public void d(Activity activity) {
    shownIn = activity;
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.l();
    }
  }

  /** The user closes the ad. */
  public void dismiss() {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.j();
    }
  }
}
