package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service (buy-intent API version apiVersion, with the extra params in the
 * bundle) for the buy screen of a product. The answer bundle carries "RESPONSE_CODE" and, on
 * success, "BUY_INTENT". The service's own interface is not part of this app, so the request
 * can't be sent: the answer is always "billing unavailable", and no buy screen is started.
 */
public final class LaunchBillingCallable implements Callable<Bundle> {
    public LaunchBillingCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
        BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return LaunchBillingSimpleCallable.unavailable();
    }
}
