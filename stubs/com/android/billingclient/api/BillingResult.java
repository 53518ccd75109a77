// Stand-in for com.android.billingclient.api.BillingResult of Google Play Billing 3.x (not served): the answer code
// of one billing call.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
