/*
 * Processes a set of Play Billing purchases, stores the subscription status in preferences and
 * acknowledges new purchases. Each PURCHASED purchase that passes the signature check starts
 * MainActivity and finishes the current activity. If its SKU is the free-year SKU, it also logs a
 * free-year event, and it is acknowledged if it has not been acknowledged yet. A purchase in any
 * other state sets the stored status to Not_Subscription. All acknowledgements report to one
 * shared listener.
 */
package unnamed

import android.content.Intent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import kotlinx.coroutines.CoroutineScope
import java.util.HashSet

class SubscriptionPurchaseHandler(
    private val scope: CoroutineScope,
    private val activity: SubVipActivity,
    private val purchases : Set<Purchase>,
    private val billingClient: BillingClient,
) {
    fun handlePurchases() {
        val validPurchase = HashSet<Purchase>(purchases.size)
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Purchases that fail SubscriptionUtils.isSignatureValid are skipped entirely:
                    // no navigation, no status write and no acknowledgement.
                    if (!SubscriptionUtils.isSignatureValid(purchase)) {
                        continue
                    }
                    validPurchase.add(purchase)
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                    // Only the free-year SKU writes Free_Trial; other valid SKUs leave the stored
                    // status unchanged.
                    if (purchase.sku == SubscriptionUtils.KEY_FREE_YEAR) {
                        SharePreferenceUtils.putEventFirebase(
                            activity.firebaseAnalytics,
                            "FreeYearVipSuccess"
                        )
                        SharePreferenceUtils.putStringValue(
                            "Status_Subscription",
                            "Free_Trial",
                            activity
                        )
                    }
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            AcknowledgeListener
                        )

                    }
                }
                else -> {
                    // Covers every state except PURCHASED. Writes happen in the set's iteration
                    // order, so a later non-purchased entry overwrites an earlier Free_Trial.
                    SharePreferenceUtils.putStringValue(
                        "Status_Subscription",
                        "Not_Subscription",
                        activity
                    )
                }
            }
        }

    }

    /**
     * One stateless listener is reused for every acknowledgePurchase call.
     */
    private object AcknowledgeListener : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        }
    }
}
