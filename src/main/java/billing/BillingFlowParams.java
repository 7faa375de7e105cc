package billing;

import java.util.ArrayList;
import java.util.Collection;

import playbilling.ReadOnlyList;

/** What a buy flow is for: the products with their offers, and any subscription it replaces. */
public final class BillingFlowParams {
    /** Set only for flows built from SkuDetails, which this app never builds. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    /** The subscription being replaced; never null, empty when nothing is replaced. */
    public SubscriptionUpdateParams d;
    /** The products with their offer tokens. */
    public ReadOnlyList<ProductDetailsParams> e;
    /** SkuDetails of the flow; always empty here. */
    public Collection<Object> f;
    /** Whether the price is personalised. */
    public boolean g;

    public static final class Builder {
        public ArrayList<ProductDetailsParams> a;
        public SubscriptionUpdateParams.Builder b = new SubscriptionUpdateParams.Builder();

        public BillingFlowParams a() {
            if (a == null || a.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            for (ProductDetailsParams params : a) {
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
            BillingFlowParams params = new BillingFlowParams();
            params.d = b.a();
            params.e = ReadOnlyList.copyOf(a);
            params.f = new ArrayList<>();
            return params;
        }
    }

    /** One product of the flow and the offer chosen for it. */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        /** Offer token. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;

            public Builder a(ProductDetails productDetails) {
                a = productDetails;
                return this;
            }
        }
    }

    /** The subscription a flow replaces and how. */
    public static final class SubscriptionUpdateParams {
        /** Purchase token of the old subscription. */
        public final String a;
        /** Replacement mode; 0 when unset. */
        public final int b;

        SubscriptionUpdateParams(Builder builder) {
            a = builder.a;
            b = builder.c;
        }

        public static final class Builder {
            public String a;
            public int c;

            public SubscriptionUpdateParams a() {
                return new SubscriptionUpdateParams(this);
            }
        }
    }
}
