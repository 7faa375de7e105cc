package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service (buy-intent API version 3, no extra params) for the buy screen of a
 * product. The service's own interface is not part of this app, so the request can't be sent:
 * the answer is always "billing unavailable", and no buy screen is started.
 */
public final class LaunchBillingSimpleCallable implements Callable<Bundle> {
    public LaunchBillingSimpleCallable(BillingClientImpl client, String productId, String productType) {
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    /** An answer bundle saying billing is unavailable. */
    static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.responseCode);
        answer.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.debugMessage);
        return answer;
    }
}
