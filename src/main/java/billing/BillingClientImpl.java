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
    public volatile int connectionState;
    /** Library version sent to the service. */
    public final String libraryVersion;
    /** Main-thread handler. */
    public final Handler mainHandler;
    public final BillingBroadcastManager broadcastManager;
    /** Application context. */
    public final Context applicationContext;
    /** The bound billing service; null until connected. */
    public volatile IBinder service;
    public BillingServiceConnection serviceConnection;
    /** Feature flags, set when the service grants them: subscriptions, extra buy params, buy-intent
     *  API 9 (acknowledge and pending purchases), offer tokens, package-name buy intents,
     *  multi-item purchases, ProductDetails. */
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean api9Supported;
    public boolean offerTokensSupported;
    public boolean packageNameSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    /** Pending purchases enabled by the app. */
    public final boolean pendingPurchasesEnabled;
    /** Alternative billing enabled by the app. */
    public boolean alternativeBillingEnabled;
    /** Runs requests to the service; made on first use. */
    public ExecutorService executor;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        connectionState = 0;
        libraryVersion = "5.1.0";
        mainHandler = new Handler(Looper.getMainLooper());
        applicationContext = context.getApplicationContext();
        broadcastManager = new BillingBroadcastManager(applicationContext, listener);
        pendingPurchasesEnabled = enablePendingPurchases;
    }

    @Override
    public boolean i() {
        return connectionState == 2 && service != null && serviceConnection != null;
    }

    /** Handler for time-outs: the calling thread's, or the main one when the thread has no looper. */
    public Handler timeoutHandler() {
        Looper looper = Looper.myLooper();
        return looper == null ? mainHandler : new Handler(looper);
    }

    /** Reports a failed buy flow to the purchases listener on the main thread. */
    public void reportFlowFailure(final BillingResult result) {
        if (Thread.interrupted()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** The result to report when a request could not be scheduled. */
    public BillingResult unscheduledResult() {
        return (connectionState == 0 || connectionState == 3) ? BillingResults.SERVICE_DISCONNECTED : BillingResults.INTERNAL_ERROR;
    }

    /**
     * Runs the request on the client's threads. If it is still running when the time is nearly up,
     * it is cancelled and onTimeout (if any) runs on the handler. Null when it could not be scheduled.
     */
    public <T> Future<T> submitWithTimeout(Callable<T> callable, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(BillingUtils.processorCount);
        }
        try {
            final Future<T> future = executor.submit(callable);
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
