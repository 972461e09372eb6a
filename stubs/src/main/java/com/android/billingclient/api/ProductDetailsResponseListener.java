// Stand-in: Play Billing's ProductDetailsResponseListener (v8 form: the result and the QueryProductDetailsResult).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
