/*
 * Wraps Play Billing subscription work: it reads two product IDs from remote config, starts a
 * purchase flow, logs analytics events and checks owned subscriptions. Both query methods fetch
 * SUBS purchases and keep only those that pass isSignatureValid. They then walk the purchases on
 * an IO coroutine and record a status under the "Status_Subscription" preference key. They differ
 * only in that queryPurchasesAsync also finishes the activity and opens MainActivity for each
 * purchased entry.
 */
package com.telmevel.musiceditor.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telmevel.musiceditor.ui.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SubscriptionUtils {
    /**
     * Read once, when the object is first accessed, so later remote config updates do not change
     * these values.
     */
    val KEY_FREE_YEAR: String = RemoteConfigs.getInstance().config.getString("key_free_year_trial")
    val KEY_FREE_YEAR7: String = RemoteConfigs.getInstance().config.getString("key_free_year_trial7")
    val SUBSRIPTION_SKUS: List<String> = listOf<String>(KEY_FREE_YEAR)
    val SUBSRIPTION_SKUS7: List<String> = listOf<String>(KEY_FREE_YEAR7)

    /**
     * Passes the app's public key, the raw purchase JSON and its signature to
     * Security.verifyPurchase; both query methods drop purchases for which this returns false.
     */
    fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY,
            purchase.originalJson,
            purchase.signature
        )
    }

    fun launchBillingFlow(
        playStoreBillingClient: BillingClient,
        activity: Activity,
        skuDetails: SkuDetails
    ) {
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * The same string is the event name, the parameter key and the parameter value, e.g.
     * "open_app" logs event open_app with {open_app: "open_app"}.
     */
    fun putEvent(firebaseAnalytics: FirebaseAnalytics, string: String) {
        val params = Bundle()
        params.putString(string, string)
        firebaseAnalytics.logEvent(string, params)
    }

    fun queryPurchasesAsync(activity: Activity, playStoreBillingClient: BillingClient) {
        val validPurchases = HashSet<Purchase>()
        // Only subscription purchases are fetched; a null purchasesList leaves the set empty, so
        // the loop does nothing and no preference is written.
        val result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)

        result.purchasesList?.apply { validPurchases.addAll(this.filter { isSignatureValid(it) }) }
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch {
            for (purchase in validPurchases) {
                // The status is written per purchase while iterating a HashSet, whose order is
                // unspecified, so with several purchases the last one visited decides the stored
                // value; a purchased entry whose sku is not KEY_FREE_YEAR writes nothing.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    activity.finish()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    if (purchase.sku == KEY_FREE_YEAR) {
                        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", activity)
                    }
                } else {
                    SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", activity)
                }
            }
        }
    }

    fun queryPurchasesAsyncNotFinish(activity: Activity, playStoreBillingClient: BillingClient) {
        val validPurchases = HashSet<Purchase>()
        val result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)

        result.purchasesList?.apply { validPurchases.addAll(this.filter { isSignatureValid(it) }) }
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch {
            // Same status rules as queryPurchasesAsync, but the activity stays open.
            for (purchase in validPurchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (purchase.sku == KEY_FREE_YEAR) {
                        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", activity)
                    }
                } else {
                    SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", activity)
                }
            }
        }
    }
}
