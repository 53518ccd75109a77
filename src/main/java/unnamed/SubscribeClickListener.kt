/*
 * Click handler whose branch is picked by i. With 0 it either leaves the pending state for
 * showSub2Layout or goes back; with 1 it starts billing for the first SKU. Both branches cast obj
 * to SubHomeActivity, which throws if obj is another type; any other i throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.utils.SubscriptionUtils

class SubscribeClickListener(private val i : Int,private val obj : Any) : View.OnClickListener {
    override fun onClick(v : View){
        when(i){
            0->{
                val activity = obj as SubHomeActivity
               // Clearing the flag before showSub2Layout makes a later click take onBackPressed
               // unless something sets it again.
               if(activity.showSub1Pending){
                   activity.showSub1Pending = false
                   activity.showSub2Layout()
               }else{
                   activity.onBackPressed()
               }
            }

            1->{
                val activity = obj as  SubHomeActivity
                // Guards skuDetailsList[0]; billingClient and firebaseAnalytics must be non-null
                // or !! throws.
                if(activity.skuDetailsList.size > 0){
                    SubscriptionUtils.launchBillingFlow(activity.billingClient!!, activity, activity.skuDetailsList[0])
                    SubscriptionUtils.putEvent(activity.firebaseAnalytics!!, "ClickSubMain")
                }else{
                    // Shown when no SKU details are loaded yet, so no billing flow or event is
                    // sent.
                    Toast.makeText(activity, "Item is not available, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            else -> throw NullPointerException()
        }
    }
}
