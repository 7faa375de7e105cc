package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import playbilling.BillingUtils;

/**
 * Receives "com.android.vending.billing.PURCHASES_UPDATED" (a buy flow's result) and hands it to the
 * purchases listener, which checks every purchase's signature before trusting it.
 */
public final class PurchasesUpdatedReceiver extends BroadcastReceiver {
    public boolean registered;
    public final BillingBroadcastManager manager;
    public final PurchasesUpdatedListener listener;

    PurchasesUpdatedReceiver(BillingBroadcastManager manager, PurchasesUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            BillingUtils.logWarn("BillingBroadcastManager", "Bundle is null.");
            listener.onPurchasesUpdated(BillingResults.INTERNAL_ERROR, null);
            return;
        }
        BillingResult result = new BillingResult();
        result.responseCode = BillingUtils.getResponseCode(extras, "BillingBroadcastManager");
        result.debugMessage = BillingUtils.getDebugMessage(extras, "BillingBroadcastManager");
        if ("com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            listener.onPurchasesUpdated(result, BillingUtils.extractPurchases(extras));
        } else {
            // ALTERNATIVE_BILLING: the app enables no alternative billing, so there is no one to tell.
            BillingUtils.logWarn("BillingBroadcastManager", "Alternative billing broadcast ignored: " + intent.getAction());
        }
    }
}
