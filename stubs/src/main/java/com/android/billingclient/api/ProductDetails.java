// Stand-in: Play Billing ProductDetails (reads the product JSON: one-time and subscription offers with their pricing phases).
package com.android.billingclient.api;

import org.json.JSONObject;

public class ProductDetails {
    /** The product JSON (the library's internal field; the app's copy of BillingFlowParams' builder reads its packageName). */
    public final JSONObject json;

    /**
     * Accepts any JSON, while the Play Billing library's constructor rejects a product whose
     * productId or type is empty.
     */
    public ProductDetails(String jsonString) throws org.json.JSONException { json = new JSONObject(jsonString); }

    public String getProductId() { return json.optString("productId"); }

    public String getProductType() { return json.optString("type"); }

    public String getTitle() { return json.optString("title"); }

    public String getName() { return json.optString("name"); }

    public String getDescription() { return json.optString("description"); }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject o = json.optJSONObject("oneTimePurchaseOfferDetails");
        return o == null ? null : new OneTimePurchaseOfferDetails(o);
    }

    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        org.json.JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) return null;
        java.util.List<SubscriptionOfferDetails> out = new java.util.ArrayList<>();
        for (int i = 0; i < offers.length(); i++) out.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
        return out;
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) { this.json = json; }

        public String getOfferToken() { return json.optString("offerToken"); }

        public PricingPhases getPricingPhases() { return new PricingPhases(json.optJSONArray("pricingPhases")); }
    }

    public static final class PricingPhases {
        private final java.util.List<PricingPhase> phases = new java.util.ArrayList<>();

        PricingPhases(org.json.JSONArray array) {
            if (array != null) for (int i = 0; i < array.length(); i++) phases.add(new PricingPhase(array.optJSONObject(i)));
        }

        public java.util.List<PricingPhase> getPricingPhaseList() { return phases; }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        public PricingPhase(JSONObject json) { this.json = json; }

        public String getFormattedPrice() { return json.optString("formattedPrice"); }

        public long getPriceAmountMicros() { return json.optLong("priceAmountMicros"); }

        public String getBillingPeriod() { return json.optString("billingPeriod"); }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) { this.json = json; }

        public String getFormattedPrice() { return json.optString("formattedPrice"); }

        public long getPriceAmountMicros() { return json.optLong("priceAmountMicros"); }

        public String getOfferToken() { return json.optString("offerToken", null); }

        public String getPriceCurrencyCode() { return json.optString("priceCurrencyCode"); }
    }
}
