package billing;

import playbilling.ReadOnlyList;

/** Which products to ask the billing service about. */
public final class QueryProductDetailsParams {
    public QueryProductDetailsParams(Builder builder) {
    }

    public static final class Builder {
        public ReadOnlyList<Product> a;
    }

    /** One product to ask about: its id and type. */
    public static final class Product {
        /** Product type ("subs" or "inapp"). */
        public final String b;

        Product(Builder builder) {
            b = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Product a() {
                if (a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(this);
            }
        }
    }
}
