// Stand-in: Play Billing Purchase (reads the purchase JSON; nothing here is ever bought unless a caller builds one).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws org.json.JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }

    public String getOrderId() { return json.optString("orderId", null); }

    /**
     * This stub reads purchaseToken first and falls back to token, while Play Billing reads token
     * first and falls back to purchaseToken; the two differ only when both keys hold different
     * values.
     */
    public String getPurchaseToken() { return json.optString("purchaseToken", json.optString("token")); }

    public long getPurchaseTime() { return json.optLong("purchaseTime"); }

    public int getPurchaseState() { return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }

    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }

    public boolean isAutoRenewing() { return json.optBoolean("autoRenewing"); }

    public int getQuantity() { return json.optInt("quantity", 1); }

    public List<String> getProducts() {
        List<String> out = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) out.add(ids.optString(i));
        else if (json.has("productId")) out.add(json.optString("productId"));
        return out;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
