/*
 * Adds each plan that a details query returns to the caller's list. If that list then holds any
 * plan, the first one's price goes into the policy TextView that policyId finds in the activity.
 * The list is shared with the caller, so plans from earlier responses stay, and index 0 keeps the
 * first plan ever added.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.telmevel.musiceditor.R

/** Shows the first plan's price in the offer's policy text (SubHomeActivity's, or the one policyId names). */
class SubHomeSkuDetailsListener(
    private val activity: Activity,
    private val skuDetails: ArrayList<SkuDetails>,
    private val policyId: Int = R.id.textPolicy
): SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Any other response code leaves both the list and the text unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // When the code is OK, the details list must be non-null; a null list makes the !!
            // throw.
            if (skuDetailsList!!.isNotEmpty()) {
                skuDetailsList.forEach { skuDetail -> skuDetails.add(skuDetail) }
            }
            // The check reads the shared list, not the response. An empty response therefore still
            // sets the text from plans kept from an earlier one.
            if(skuDetails.size > 0) {
                // Only skuDetails[0]'s price goes into the text. For example, if one plan is
                // already listed, a new response's plans are added after it and the shown price
                // stays the same.
                activity.findViewById<TextView>(policyId).text = "To unlock all special features of this, you need to subscribe to our subscription plan. You can try it for free first, after the free trial ${skuDetails[0].price} will be charged to your Google account at confirmation of purchase. " +
                    "Subscription automatically renews unless auto-renew is turned off at least 24 hours before the end of the current period." +
                    " Account will be charged for renewal within 24-hours prior to the end of the current period, and identify the cost of the renewal." +
                    " Subscriptions may be managed by the user and " +
                    "auto-renewal may be turned off by going to the user’s Account Settings after purchase."
            }
        }

    }
}
