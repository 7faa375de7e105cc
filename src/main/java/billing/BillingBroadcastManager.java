package billing;

import android.content.Context;

import playbilling.BillingUtils;

/** Owns the purchases-updated receiver and the context it is registered on. */
public final class BillingBroadcastManager {
    /** The context the receiver is registered on. */
    public final Context r;
    public final PurchasesUpdatedReceiver s;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        r = context;
        s = new PurchasesUpdatedReceiver(this, listener);
    }

    /** Unregisters the receiver if it is registered. */
    public void c() {
        PurchasesUpdatedReceiver receiver = s;
        if (!receiver.registered) {
            BillingUtils.logVerbose("BillingBroadcastManager", "Receiver is not registered.");
            return;
        }
        r.unregisterReceiver(receiver);
        receiver.registered = false;
    }
}
