// Stand-in for the Google Mobile Ads SDK's internal runnable that loads an interstitial on the
// ads background thread.
package b6;

import android.content.Context;

import l5.e_2;
import r6.j50;

public final class b_2 implements Runnable {
  public final Context context;
  public final String adUnitId;
  public final e_2 request;
  public final u5.b_2 callback;

  public b_2(Context context, String adUnitId, e_2 request, u5.b_2 callback, int kind) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void run() {
    new j50(context, adUnitId).c(request.a, callback);
  }
}
