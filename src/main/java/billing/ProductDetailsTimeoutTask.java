package billing;

import java.util.ArrayList;

/** Tells the listener that a product details query timed out, with no details. */
public final class ProductDetailsTimeoutTask implements Runnable {
    public final ProductDetailsResponseListener listener;

    public ProductDetailsTimeoutTask(ProductDetailsResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<ProductDetails>());
    }
}
