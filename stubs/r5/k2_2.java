// Stand-in for the Google Mobile Ads SDK's internal runnable that initialises the SDK on the
// ads background executor.
package r5;

import android.content.Context;

public final class k2_2 implements Runnable {
  public final n2_2 settings;
  public final Context context;
  public final n2_2.Listener listener;

  public k2_2(n2_2 settings, Context context, n2_2.Listener listener) {
    this.settings = settings;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void run() {
    settings.e(context, null, listener);
  }
}
