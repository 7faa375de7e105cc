// Stand-in for the Google Mobile Ads SDK's internal executors (a: background pool, b: the ads
// background thread).
package r6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class t70 {
  public static final Executor a = Executors.newCachedThreadPool();
  public static final Executor b = Executors.newSingleThreadExecutor();
}
