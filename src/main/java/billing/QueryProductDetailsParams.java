package billing;

import playbilling.ReadOnlyList;

/** Which products to ask the billing service about. */
public final class QueryProductDetailsParams {
    public QueryProductDetailsParams(Builder builder) {
    }

    public static final class Builder {
        public ReadOnlyList<Product> productList;
    }

    /** One product to ask about: its id and type. */
    public static final class Product {
        /** Product type ("subs" or "inapp"). */
        public final String productType;

        Product(Builder builder) {
            productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(this);
            }
        }
    }
}
