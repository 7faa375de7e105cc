package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Hears the answer to a purchases query. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
