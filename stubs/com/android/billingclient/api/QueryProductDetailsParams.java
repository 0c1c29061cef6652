// Stand-in for Play Billing (com.android.billingclient.api, not served), written for this project: no store, nothing is ever bought.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    List<Product> productList;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) { params.productList = productList; return this; }

        /**
         * Takes a null, empty or mixed-type list, which Play Billing rejects.
         */
        public QueryProductDetailsParams build() { return params; }
    }

    public static final class Product {
        String productId;
        String productType;

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) { product.productId = productId; return this; }

            public Builder setProductType(String productType) { product.productType = productType; return this; }

            /**
             * Play Billing throws here when the id or type is missing.
             */
            public Product build() { return product; }
        }
    }
}
