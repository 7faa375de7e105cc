package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

import playbilling.ArrayReadOnlyList;

/**
 * Asks the billing service for the user's purchases of one product type and hands the answer to
 * the listener. The service's own interface is not part of this app, so the request can't be sent:
 * the answer is always "billing unavailable" with no purchases.
 */
public final class QueryPurchasesCallable implements Callable<Void> {
    public final PurchasesResponseListener listener;

    public QueryPurchasesCallable(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Void call() {
        listener.onQueryPurchasesResponse(BillingResults.BILLING_UNAVAILABLE, (List<Purchase>) ArrayReadOnlyList.EMPTY);
        return null;
    }
}
