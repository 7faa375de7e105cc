package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Hears purchases made or changed through a billing flow. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
