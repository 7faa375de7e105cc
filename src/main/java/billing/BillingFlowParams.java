package billing;

import java.util.ArrayList;
import java.util.Collection;

import playbilling.ReadOnlyList;

/** What a buy flow is for: the products with their offers, and any subscription it replaces. */
public final class BillingFlowParams {
    /** Set only for flows built from SkuDetails, which this app never builds. */
    public boolean fromSkuDetails;
    /** Obfuscated account id. */
    public String obfuscatedAccountId;
    /** Obfuscated profile id. */
    public String obfuscatedProfileId;
    /** The subscription being replaced; never null, empty when nothing is replaced. */
    public SubscriptionUpdateParams subscriptionUpdateParams;
    /** The products with their offer tokens. */
    public ReadOnlyList<ProductDetailsParams> productDetailsParamsList;
    /** SkuDetails of the flow; always empty here. */
    public Collection<Object> skuDetailsList;
    /** Whether the price is personalised. */
    public boolean offerPersonalized;

    public static final class Builder {
        public ArrayList<ProductDetailsParams> productDetailsParamsList;
        public SubscriptionUpdateParams.Builder subscriptionUpdateParams = new SubscriptionUpdateParams.Builder();

        public BillingFlowParams build() {
            if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            for (ProductDetailsParams params : productDetailsParamsList) {
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
            BillingFlowParams params = new BillingFlowParams();
            params.subscriptionUpdateParams = subscriptionUpdateParams.build();
            params.productDetailsParamsList = ReadOnlyList.copyOf(productDetailsParamsList);
            params.skuDetailsList = new ArrayList<>();
            return params;
        }
    }

    /** One product of the flow and the offer chosen for it. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        /** Offer token. */
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            productDetails = builder.productDetails;
            offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }
        }
    }

    /** The subscription a flow replaces and how. */
    public static final class SubscriptionUpdateParams {
        /** Purchase token of the old subscription. */
        public final String oldPurchaseToken;
        /** Replacement (proration) mode; 0 when unset. */
        public final int prorationMode;

        SubscriptionUpdateParams(Builder builder) {
            oldPurchaseToken = builder.oldPurchaseToken;
            prorationMode = builder.prorationMode;
        }

        public static final class Builder {
            public String oldPurchaseToken;
            public int prorationMode;

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(this);
            }
        }
    }
}
