// Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing 3.x (not served).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
