package billing;

import java.util.List;

/** Hears the answer to a product details query. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
