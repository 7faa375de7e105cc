package billing;

import java.util.ArrayList;

/** Tells the listener that a product details query timed out, with no details. kind is always 0. */
public final class ProductDetailsTimeoutTask implements Runnable {
    public final ProductDetailsResponseListener listener;
    public final int kind;

    public ProductDetailsTimeoutTask(ProductDetailsResponseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<ProductDetails>());
    }
}
