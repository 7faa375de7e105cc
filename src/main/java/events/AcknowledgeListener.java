package events;

import android.util.Log;

import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;

import java.util.Arrays;

import billing.BillingResult;

/**
 * Hears the result of acknowledging a fresh, verified purchase. Once acknowledged, the purchase
 * is published as a fresh one: [selected plan, 1], as the lifecycle does for an already
 * acknowledged purchase.
 */
public final class AcknowledgeListener {
    public final BillingClientLifecycle lifecycle;

    public AcknowledgeListener(BillingClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        Log.d("BillingLifecycle", "acknowledgePurchase: " + responseCode + " " + billingResult.debugMessage);
        if (responseCode == 0) {
            // May run on a billing thread, hence postValue.
            lifecycle.purchaseStatus.postValue(Arrays.asList(lifecycle.selectedIndex, 1));
        }
    }
}
