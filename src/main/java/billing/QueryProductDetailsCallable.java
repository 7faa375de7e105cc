package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Asks the billing service for the details of the products in the params and hands them to the
 * listener. The service's own interface is not part of this app, so the request can't be sent:
 * the answer is always "billing unavailable" with no details.
 */
public final class QueryProductDetailsCallable implements Callable<Void> {
    public final ProductDetailsResponseListener listener;

    public QueryProductDetailsCallable(BillingClientImpl client, QueryProductDetailsParams params,
        ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.onProductDetailsResponse(BillingResults.BILLING_UNAVAILABLE, new ArrayList<ProductDetails>());
        return null;
    }
}
