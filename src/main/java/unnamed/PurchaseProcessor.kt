/*
 * Handles a set of billing purchases for the subscription screen. Each purchased item opens the
 * main activity and finishes the current one, records trial status for one product, is collected
 * if its signature is valid, and is acknowledged through the billing client if it is not yet
 * acknowledged. Any other purchase state stores a non-subscribed status.
 */
package unnamed

import android.content.Intent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import kotlinx.coroutines.CoroutineScope

class PurchaseProcessor(
    private val scope: CoroutineScope,
    private val activity: Sub7HomeActivity,
    private val purchases: Set<Purchase>,
    private val billingClient: BillingClient
) {
    fun process() {
        // Capacity matches the number of purchases, since at most every one can pass the signature
        // check.
        val validPurchases = HashSet<Purchase>(purchases.size)
        purchases.forEach { purchase ->
            when(purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    activity.apply {
                        startActivity(Intent(activity, MainActivity::class.java))
                        finish()
                    }
                    // Only purchases of the KEY_FREE_YEAR product log the analytics event and
                    // store the Free_Trial status.
                    if (purchase.sku == SubscriptionUtils.KEY_FREE_YEAR) {
                        SharePreferenceUtils.putEventFirebase(activity.firebaseAnalytics, "FreeYear7Success")
                        SharePreferenceUtils.putStringValue("Status_Subscription", "Free_Trial", activity)
                    }

                    // verify subscription
                    if(SubscriptionUtils.isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }

                    // acknowledge subscription
                    if(!purchase.isAcknowledged) {
                        // Acknowledgement needs the purchase token; already acknowledged purchases
                        // skip this call.
                        val params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(params, EmptyAcknowledgeListener)
                    }
                }
                else -> {
                    // Pending or unspecified states land here; with several purchases, the last
                    // write to this key decides the stored status.
                    SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", activity)
                }
            }
        }
    }

    /**
     * A shared stateless listener; acknowledgement responses, including failures, are dropped.
     */
    object EmptyAcknowledgeListener: AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(it: BillingResult) {}
    }
}
