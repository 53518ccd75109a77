/*
 * Shows a subscription offer screen that depends on a Play Billing connection. onCreate builds the
 * client with this activity as both purchase and connection listener and starts connecting. Only a
 * successful setup inflates the layout, queries subscription details and existing purchases,
 * starts the close-button countdown and wires the click handlers. A failed or lost connection,
 * like a back press, opens MainActivity and records the user as not subscribed, while completed
 * purchases go to a processor on an IO coroutine.
 */
package com.telmevel.musiceditor.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PurchaseProcessor
import unnamed.SkipClickListener
import unnamed.SkuDetailsListener

class Sub7HomeActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    internal var billingClient: BillingClient? = null
    /**
     * At setup this is set to the same list instance handed to SkuDetailsListener, so anything
     * that listener adds is visible here.
     */
    internal var listSkuDetails: ArrayList<SkuDetails> = ArrayList()

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
        startActivity(Intent(this, MainActivity::class.java))
        SharePreferenceUtils.putStringValue("Status_Subscription", "Not_Subscription", this)
    }

    override fun onBillingServiceDisconnected() {
        // A disconnect is handled exactly like a back press, so it also stores the not-subscribed
        // status.
        onBackPressed()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On any non-OK result the screen is left before the layout is inflated, so the view
        // lookups below never run.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            onBackPressed()
            return
        }
        val list = ArrayList<SkuDetails>()
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(SubscriptionUtils.SUBSRIPTION_SKUS7).setType("subs")
            .build()
        // Returns before any details arrive; the listener receives them later.
        billingClient!!.querySkuDetailsAsync(params, SkuDetailsListener(this, list))
        listSkuDetails = list
        SubscriptionUtils.queryPurchasesAsync(this, billingClient!!)
        setContentView(R.layout.activity_sub7_home)
        // 8000 ms in 1000 ms steps, so onFinish shows the close image after about eight seconds.
        Sub7CountDownTimer(this, 8000, 1000).start()
        // Codes 0 and 1 tell the shared listener class whether close or continue was tapped.
        findViewById<AppCompatImageView>(R.id.imageClose7).setOnClickListener(
            SkipClickListener(
                0,
                this
            )
        )
        findViewById<AppCompatImageView>(R.id.imageContinue7).setOnClickListener(
            SkipClickListener(
                1,
                this
            )
        )
        findViewById<TextView>(R.id.textPolicy7).movementMethod = ScrollingMovementMethod()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases().setListener(this).build()
        // A freshly built client is not connected, so this starts the connection, and its outcome
        // arrives in onBillingSetupFinished.
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (billingClient != null) billingClient!!.endConnection()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Response codes other than these three fall through with no action.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result without a purchase list does nothing.
                if (purchases == null) return
                val client = billingClient!!
                val purchaseSet = purchases.toSet()
                // This scope has its own Job that nothing here cancels, so processing is not tied
                // to this activity's lifetime.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    PurchaseProcessor(this, this@Sub7HomeActivity, purchaseSet, client).process()
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                SharePreferenceUtils.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this
                )
            }
            BillingClient.BillingResponseCode.ERROR -> {
                SharePreferenceUtils.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this
                )
            }
        }
    }
}
