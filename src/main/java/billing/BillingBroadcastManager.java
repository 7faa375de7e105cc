package billing;

import android.content.Context;

import playbilling.BillingUtils;

/** Owns the purchases-updated receiver and the context it is registered on. */
public final class BillingBroadcastManager {
    /** The context the receiver is registered on. */
    public final Context context;
    public final PurchasesUpdatedReceiver receiver;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        receiver = new PurchasesUpdatedReceiver(this, listener);
    }

    /** Unregisters the receiver if it is registered. */
    public void unregister() {
        if (!receiver.registered) {
            BillingUtils.logVerbose("BillingBroadcastManager", "Receiver is not registered.");
            return;
        }
        context.unregisterReceiver(receiver);
        receiver.registered = false;
    }
}
