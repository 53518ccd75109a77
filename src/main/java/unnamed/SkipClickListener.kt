/*
 * Handles a tap on the Sub7HomeActivity offer, with the action chosen when the listener is built:
 * case 0 leaves the screen through onBackPressed, and case 1 starts buying the first plan and logs
 * ClickSub7, or shows a toast if no plan is listed.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.utils.SubscriptionUtils

class SkipClickListener(private val i : Int, private val obj : Any) : View.OnClickListener {
    override fun onClick(v : View){
        // Both cases require obj to be a Sub7HomeActivity; any other i throws.
        when(i){
            // This screen has no second layout: close always leaves.
            0->{
                val activity = obj as Sub7HomeActivity
                activity.onBackPressed()
            }

            1->{
                val activity = obj as Sub7HomeActivity
                // An empty list means there is nothing to buy, so the user is asked to try again.
                if(activity.listSkuDetails.size > 0){
                    // The first listed plan is always the one bought. billingClient and
                    // firebaseAnalytics must be non-null here, or the !! throws before billing
                    // starts.
                    SubscriptionUtils.launchBillingFlow(activity.billingClient!!, activity, activity.listSkuDetails[0])
                    SubscriptionUtils.putEvent(activity.firebaseAnalytics!!, "ClickSub7")
                }else{
                    Toast.makeText(activity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
