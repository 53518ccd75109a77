// Stand-in for com.android.billingclient.api.SkuDetails of Google Play Billing 3.x (not served): one product as the
// store describes it in JSON. The stand-in store offers no products, so only a test builds one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        parsedJson = new JSONObject(jsonSkuDetails);
        if (parsedJson.optString("productId").isEmpty()) throw new IllegalArgumentException("SKU cannot be empty.");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }
}
