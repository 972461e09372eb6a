// Stand-in: Play Billing's BillingFlowParams and its ProductDetailsParams, with the fields their builders fill (the app's
// copy of the library inlines the builders' build() and writes the fields itself); the client never connects, so no
// flow is ever launched with them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    /** Whether the first product's JSON names a package. */
    public boolean hasPackageName;
    /** The subscription update params (old purchase token and replacement mode), or null. */
    public Object subscriptionUpdate;
    public ArrayList<Object> extraParams;
    public List<?> productDetailsParams;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public ProductDetails getProductDetails() { return productDetails; }

        public String getOfferToken() { return offerToken; }
    }
}
