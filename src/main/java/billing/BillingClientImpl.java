package billing;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.b_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import playbilling.BillingUtils;

/**
 * The billing client's state. BillingClientLifecycle drives it (start, queries, buy flow, end);
 * this class keeps the connection, the feature flags the service granted, and runs requests on
 * its own threads with a time limit.
 */
public class BillingClientImpl extends b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    /** Library version sent to the service. */
    public final String b;
    /** Main-thread handler. */
    public final Handler c;
    public final BillingBroadcastManager d;
    /** Application context. */
    public final Context e;
    /** The bound billing service; null until connected. */
    public volatile IBinder f;
    public BillingServiceConnection g;
    /** Feature flags, set when the service grants them: subscriptions (h), extra buy params (j),
     *  acknowledge and pending purchases (k), offer tokens (l), package-name buy intents (m),
     *  multi-item purchases (n), ProductDetails (o). */
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    /** Pending purchases enabled by the app. */
    public final boolean p;
    /** Alternative billing enabled by the app. */
    public boolean q;
    /** Runs requests to the service; made on first use. */
    public ExecutorService r;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        a = 0;
        b = "5.1.0";
        c = new Handler(Looper.getMainLooper());
        e = context.getApplicationContext();
        d = new BillingBroadcastManager(e, listener);
        p = enablePendingPurchases;
    }

    @Override
    public boolean i() {
        return a == 2 && f != null && g != null;
    }

    /** Handler for time-outs: the calling thread's, or the main one when the thread has no looper. */
    public Handler r() {
        Looper looper = Looper.myLooper();
        return looper == null ? c : new Handler(looper);
    }

    /** Reports a failed buy flow to the purchases listener on the main thread. */
    public void s(final BillingResult result) {
        if (Thread.interrupted()) {
            return;
        }
        c.post(new Runnable() {
            @Override
            public void run() {
                d.s.listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** The result to report when a request could not be scheduled. */
    public BillingResult t() {
        return (a == 0 || a == 3) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.INTERNAL_ERROR;
    }

    /**
     * Runs the request on the client's threads. If it is still running when the time is nearly up,
     * it is cancelled and onTimeout (if any) runs on the handler. Null when it could not be scheduled.
     */
    public <T> Future<T> v(Callable<T> callable, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (r == null) {
            r = Executors.newFixedThreadPool(BillingUtils.processorCount);
        }
        try {
            final Future<T> future = r.submit(callable);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        BillingUtils.logWarn("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                }
            }, (long) (timeoutMs * 0.95d));
            return future;
        } catch (Exception e) {
            BillingUtils.logWarnWithError("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }
}
