/*
 * Handles a tap on SubVipActivity the way SkipClickListener does for Sub7HomeActivity: case 0
 * leaves through onBackPressed, and case 1 starts billing for the first plan in skuDetailsList and
 * logs ClickSubVip, or shows a toast while the list is empty.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.utils.SubscriptionUtils

class VipClickListener(private val i : Int, private val obj : Any) : View.OnClickListener {
    override fun onClick(v : View){
        // Both cases require obj to be a SubVipActivity; any other i throws.
        when(i){
            0->{
                val activity = obj as SubVipActivity
                activity.onBackPressed()
            }

            1->{
                val activity = obj as SubVipActivity
                if(activity.skuDetailsList.size > 0){
                    // billingClient must be non-null, or the !! throws. The first listed plan is
                    // always the one bought.
                    SubscriptionUtils.launchBillingFlow(activity.billingClient!!, activity, activity.skuDetailsList[0])
                    SubscriptionUtils.putEvent(activity.firebaseAnalytics, "ClickSubVip")
                }else{
                    Toast.makeText(activity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
