package unnamed

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.SubVipActivity

/** The VIP offer's policy text, as SubHomeSkuDetailsListener fills the home offer's. */
class SubVipSkuDetailsListener(
    activity: SubVipActivity,
    skuDetails: ArrayList<SkuDetails>
) : SkuDetailsResponseListener by SubHomeSkuDetailsListener(activity, skuDetails, R.id.textPolicyVip)
