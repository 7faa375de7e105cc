// Stand-in for the Firebase Analytics (app measurement) internal result receiver, which can't be
// had here: a query task puts its answer, the caller waits a bounded time for it.
package engine;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultWaiter {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String result;

    public void put(String value) {
        result = value;
        done.countDown();
    }

    /** The answer, or null if none came within the time. */
    public String awaitString(long millis) {
        try {
            done.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
