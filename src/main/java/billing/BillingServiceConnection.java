package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import playbilling.BillingUtils;

/**
 * The connection to the Play Store's billing service. Connected, the client is ready; no feature
 * is probed, because the service's own interface is not part of this app, so every feature flag
 * of the client stays off. Disconnected, the client goes back to state 0 and the listener is told.
 */
public final class BillingServiceConnection implements ServiceConnection {
    /** Lock for ended and stateListener. */
    public final Object lock = new Object();
    /** Set when the client ended the connection; nothing is reported after that. */
    public boolean ended;
    /** Who hears the setup result; null once the connection is ended. */
    public BillingClientStateListener stateListener;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.stateListener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingUtils.logVerbose("BillingClient", "Billing service connected.");
        client.service = service;
        client.connectionState = 2;
        BillingClientStateListener listener;
        synchronized (lock) {
            listener = ended ? null : stateListener;
        }
        if (listener != null) {
            listener.onBillingSetupFinished(BillingResults.OK);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingUtils.logWarn("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.connectionState = 0;
        BillingClientStateListener listener;
        synchronized (lock) {
            listener = ended ? null : stateListener;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
