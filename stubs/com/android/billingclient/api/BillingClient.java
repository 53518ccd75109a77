// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing 3.x (not served). It plays a store
// with nothing for sale and no account behind it: connecting succeeds, it offers no products, holds no purchases,
// and a purchase flow ends without buying anything (USER_CANCELED). Only a test's own call to reportTestPurchase
// makes it hold and report a purchase; the app never calls it. Answers arrive on the main thread, as the real
// library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** Purchases the store holds for this device's account; empty unless a test reports one. */
    private static final List<Purchase> heldPurchases = new ArrayList<>();
    private static final List<BillingClient> connectedClients = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            synchronized (BillingClient.class) {
                if (!connectedClients.contains(this)) connectedClients.add(this);
            }
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
        synchronized (BillingClient.class) {
            connectedClients.remove(this);
        }
    }

    /** No product is offered, so every query answers OK with an empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        mainHandler.post(() -> listener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK), new ArrayList<SkuDetails>()));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new ArrayList<>(heldPurchases));
        }
    }

    /** The flow opens and closes unpaid: nothing is bought, and the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /** OK for a purchase the store holds, ERROR for any other token. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean held = false;
        synchronized (BillingClient.class) {
            for (Purchase purchase : heldPurchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) held = true;
            }
        }
        int code = held ? BillingResponseCode.OK : BillingResponseCode.ERROR;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(code)));
    }

    /**
     * For tests only: the store takes the purchase as made, holds it from now on, and reports it with OK to the
     * purchases listener of every connected client.
     */
    public static void reportTestPurchase(Purchase purchase) {
        List<BillingClient> clients;
        synchronized (BillingClient.class) {
            heldPurchases.add(purchase);
            clients = new ArrayList<>(connectedClients);
        }
        for (BillingClient client : clients) {
            client.mainHandler.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
    }

    /** For tests only: the store forgets every purchase reportTestPurchase gave it. */
    public static void clearTestPurchases() {
        synchronized (BillingClient.class) {
            heldPurchases.clear();
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }
}
