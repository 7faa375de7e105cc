package billing;

import java.util.concurrent.Callable;

import events.AcknowledgeListener;

/**
 * Asks the billing service to acknowledge a purchase and hands the result to the listener. The
 * service's own interface is not part of this app, so the request can't be sent: the result is
 * always "billing unavailable".
 */
public final class AcknowledgePurchaseCallable implements Callable<Void> {
    public final AcknowledgeListener listener;

    public AcknowledgePurchaseCallable(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.onAcknowledgePurchaseResponse(BillingResults.BILLING_UNAVAILABLE);
        return null;
    }
}
