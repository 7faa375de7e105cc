package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import playbilling.ArrayReadOnlyList;

/** Tells the listener that a purchases query timed out, with no purchases. */
public final class QueryPurchasesTimeoutTask implements Runnable {
    public final PurchasesResponseListener listener;

    public QueryPurchasesTimeoutTask(PurchasesResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        listener.onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, (List<Purchase>) ArrayReadOnlyList.EMPTY);
    }
}
