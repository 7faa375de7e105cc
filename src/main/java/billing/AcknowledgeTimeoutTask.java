package billing;

import events.AcknowledgeListener;

/** Tells the listener that an acknowledge request timed out. */
public final class AcknowledgeTimeoutTask implements Runnable {
    public final AcknowledgeListener listener;

    public AcknowledgeTimeoutTask(AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
