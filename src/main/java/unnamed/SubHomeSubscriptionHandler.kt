/*
 * Goes through the purchases from a billing update in the set's order. Each PURCHASED purchase
 * whose signature checks out opens MainActivity, closes the offer, records a free-year trial if it
 * is one, and asks the billing client to acknowledge it if that has not happened yet. A purchase
 * in any other state writes Not_Subscription under Status_Subscription.
 */
package unnamed

import android.content.Intent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import kotlinx.coroutines.CoroutineScope
import java.util.HashSet

class SubHomeSubscriptionHandler(
    private val scope: CoroutineScope,
    private val activity: SubHomeActivity,
    private val purchases : Set<Purchase>,
    private val billingClient: BillingClient,
) {
    /**
     * The stored status comes from whichever purchase is handled last. For example, with a valid
     * free-year purchase and a PENDING one, it ends as either Free_Trial or Not_Subscription,
     * depending on the set's order.
     */
    fun handlePurchases() {
        val validPurchase = HashSet<Purchase>(purchases.size)
        for (purchase in purchases) {
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Purchases failing the signature check are skipped entirely.
                    if (!SubscriptionUtils.isSignatureValid(purchase)) {
                        continue
                    }
                    validPurchase.add(purchase)
                    // This runs for each valid purchase, so two valid purchases start MainActivity
                    // twice. The steps after finish() still run, because finish only asks for the
                    // activity to close.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                    // Only the free-year product writes Free_Trial. Other valid products leave the
                    // stored status as it was.
                    if (purchase.sku == SubscriptionUtils.KEY_FREE_YEAR) {
                        SharePreferenceUtils.putEventFirebase(
                            activity.firebaseAnalytics,
                            "FreeYearMainSuccess"
                        )
                        SharePreferenceUtils.putStringValue(
                            "Status_Subscription",
                            "Free_Trial",
                            activity
                        )
                    }
                    // Acknowledging happens asynchronously. The result goes to
                    // AcknowledgeListener, which does nothing with it.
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
                    // Pending and unspecified states both end up here.
                    SharePreferenceUtils.putStringValue(
                        "Status_Subscription",
                        "Not_Subscription",
                        activity
                    )
                }
            }
        }
    }

    private object AcknowledgeListener : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        }
    }
}
