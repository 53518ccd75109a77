/*
 * Presents a VIP subscription screen once a Play Billing connection is ready. onCreate builds and
 * connects the client. On an OK setup result, the activity queries subscription details and
 * existing purchases, then inflates the VIP layout with its close button already visible. A setup
 * failure or a disconnection leaves through the default back handling, and purchase updates are
 * handed to a handler on a background coroutine.
 */
package com.telmevel.musiceditor.ui

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.activity_sub_vip.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.SubscriptionPurchaseHandler
import unnamed.SubVipSkuDetailsListener
import unnamed.VipClickListener

class SubVipActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Replaced in onBillingSetupFinished by the list instance given to the details listener, so
     * the field and the listener share one object.
     */
    internal var skuDetailsList =
        ArrayList<SkuDetails>()
    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Built in onCreate and released in onDestroy.
     */
    internal var billingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        billingClient = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (billingClient != null) {
            billingClient!!.endConnection();
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult!!.responseCode
        // Every view access below depends on this branch, because the layout is inflated only
        // here.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Tạo một danh sách chứa các ID Subscription
            val skuList = SubscriptionUtils.SUBSRIPTION_SKUS

            // lấy tên hiển thị đúng cho các sku
            val skuDetailsList =
                ArrayList<SkuDetails>()

            // chuẩn bị tạo params để query cho billing Client
            val skuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()

            // query nhận danh sách gói từ Billing Client (play store)
            billingClient!!.querySkuDetailsAsync(
                skuDetailsParams, SubVipSkuDetailsListener(
                    this,
                    skuDetailsList
                )
            )
            this.skuDetailsList = skuDetailsList
            // sau khi có danh sách rồi thì query xem user đã sub gói nào trong danh sách đó chưa
            SubscriptionUtils
                .queryPurchasesAsync(this, billingClient!!)

            // vượt qua được 2 bước trên thì sang được 1 bước mới là showpopup
            // sau khi đã có thông tin ở 2 bước trên thì bắt đầu hiển thị layout vip
            setContentView(R.layout.activity_sub_vip)
            // Unlike the home offer, no countdown runs here: the timer text is hidden and the
            // close button shows immediately.
            textTimeLeftVip.visibility = View.GONE
            imageCloseVip.visibility = View.VISIBLE

            // Both buttons share the listener class and differ only in the first argument.
            imageCloseVip.setOnClickListener(VipClickListener(0, this))
            imageContinueVip.setOnClickListener(VipClickListener(1, this))
            textPolicyVip.movementMethod = ScrollingMovementMethod()
        } else {
            // onBackPressed is not overridden in this class, so this uses the default back
            // handling and neither opens MainActivity nor writes a subscription status.
            onBackPressed()
        }
    }

    override fun onBillingServiceDisconnected() {
        // No reconnect is attempted; losing the billing service closes the screen the same way.
        onBackPressed()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) return
                // Captures the client as a non-null local before launching, and toSet drops
                // duplicate Purchase entries.
                val b = billingClient!!
                val purchaseSet = purchases.toSet()
                // Runs the handler on a new IO scope and passes that scope as its first argument.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    SubscriptionPurchaseHandler(this, this@SubVipActivity, purchaseSet, b).handlePurchases()
                }
            }
            // A cancel and ERROR both record "Not_Subscription"; any other code, such as
            // ITEM_ALREADY_OWNED, is ignored.
            BillingClient.BillingResponseCode.USER_CANCELED ->
                SharePreferenceUtils.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this
                )
            BillingClient.BillingResponseCode.ERROR -> SharePreferenceUtils.putStringValue(
                "Status_Subscription",
                "Not_Subscription",
                this
            )
        }
    }
}
