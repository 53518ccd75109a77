/*
 * Shows a subscription offer screen only after a Play Billing connection succeeds; otherwise it
 * sends the user to MainActivity. onCreate first compares the device's country with a
 * comma-separated remote config list. A match, now or on any earlier launch, is stored under
 * "is_rate_country" and skips billing entirely. When setup finishes with OK, the activity queries
 * subscription details and existing purchases, inflates the layout, and starts a looping video and
 * a countdown before the close button appears. onResume can instead redirect to Sub7HomeActivity
 * based on a stored first-visit time, and purchase results go to a handler on a background
 * coroutine.
 */
package com.telmevel.musiceditor.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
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
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.RemoteConfigs
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.SubscriptionUtils
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.android.synthetic.main.activity_sub_home.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

import unnamed.SubHomeSkuDetailsListener
import unnamed.SubHomeSubscriptionHandler
import unnamed.SubscribeClickListener

class SubHomeActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned first in onCreate; internal so other classes in the module can read it.
     */
    internal lateinit var firebaseAnalytics: FirebaseAnalytics
    // query giá
    internal var billingClient: BillingClient? = null
    /**
     * Starts true and is cleared only when onBillingSetupFinished shows the second layout straight
     * away.
     */
    var showSub1Pending = true
    /**
     * Replaced in onBillingSetupFinished by the same list instance that is handed to the details
     * listener, so both refer to one object.
     */
    internal var skuDetailsList = ArrayList<SkuDetails>()
    /**
     * Read from the "showSub2" intent extra; stays false when the intent has no extras.
     */
    private var showSub2Extra = false
    private var countryRate = ""
    /**
     * Built from the still-empty string, so it starts as an empty array: splitting "" gives one
     * empty entry, which dropLastWhile removes. onCreate rebuilds it from remote config.
     */
    private var countryCodes = countryRate.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        try {
            // extras!! throws when the intent carries no extras; the catch below keeps the default
            // false.
            val bundle = intent.extras!!
            showSub2Extra = bundle.getBoolean("showSub2", false)
        } catch (e: NullPointerException) {
        }

        val remoteConfigs = RemoteConfigs.getInstance()
        countryRate = remoteConfigs.config.getString("countryRate")!!
        // Trailing empty entries are dropped, so "ab,cd," yields two codes, and an empty value
        // yields none, which leaves the loop below with nothing to do.
        countryCodes = countryRate.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // userCountry does not depend on countryCode, so each pass recomputes the same value; the
        // loop only searches for a code equal to it.
        for (countryCode in countryCodes) {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val userCountry: String
            val simCountry = tm.simCountryIso

            // Sources are tried in order: SIM ISO, then network ISO (the SIM ISO again on CDMA
            // phones), then the locale's country, then an empty string. Each source is accepted
            // only if it is exactly two characters long.
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                userCountry = simCountry.lowercase(Locale.getDefault())
            } else {
                // device is not 3G (would be unreliable)
                val networkCountry =
                    if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) tm.networkCountryIso else simCountry
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    userCountry = networkCountry.lowercase(Locale.getDefault())
                } else { // fall back to the device language setting
                    val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        resources.configuration.locales[0].country
                    } else {
                        resources.configuration.locale.country
                    }
                    userCountry = if (country != null && country.length == 2) {
                        country.lowercase(Locale.getDefault())
                    } else {
                        ""
                    }
                }
            }
            // The match is exact against a lowercase value, so a config entry with capitals or
            // surrounding spaces never matches.
            if (userCountry == countryCode) {
                // finish() only marks the activity to close; execution continues, so the flag is
                // still written and the check below still runs.
                finish()
                SharePreferenceUtils.putBooleanValue("is_rate_country", true, this)
                break
            }
        }

        // The flag persists in preferences, so once it is set, every later launch takes this
        // branch even without a country match.
        if (SharePreferenceUtils.getBooleanValue("is_rate_country", this)) {
            onBackPressed()
        } else {
            billingClient = BillingClient
                .newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()
            if (!billingClient!!.isReady) {
                billingClient!!.startConnection(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the country branch skipped building the client.
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume records the current time under "day_check_7" once; later resumes reuse
        // that value.
        if (!SharePreferenceUtils.getBooleanValue("save_day", this)) {
            SharePreferenceUtils.putLongValue("day_check_7", System.currentTimeMillis(), this)
            SharePreferenceUtils.putBooleanValue("save_day", true, this)
        }
        val firstDay = SharePreferenceUtils.getLongValue("day_check_7", this)
        val secondDay = System.currentTimeMillis()
        val subDay = secondDay - firstDay

        // Sub7HomeActivity opens only when more than 24 hours (86,400,000 ms plus 1) and at most
        // 48 hours (172,800,000 ms) have passed. Example: 30 hours after the stored time, subDay
        // is 108,000,000, which is inside the range, so the flag is set true and this screen
        // finishes.
        if (subDay < 86400001 || subDay > 172800000) {
            SharePreferenceUtils.putBooleanValue("day_check_7_show", false, this)
        } else {
            SharePreferenceUtils.putBooleanValue("day_check_7_show", true, this)
            val i = Intent(this@SubHomeActivity, Sub7HomeActivity::class.java)
            startActivity(i)
            this@SubHomeActivity.finish()
        }
        // The layout is inflated only in onBillingSetupFinished, so on an early resume the view
        // may not exist yet.
        if (videoView != null) {
            videoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Same case as onResume: before the layout is inflated, accessing videoView can throw,
            // and the catch ignores it.
            videoView.pause()
        } catch (npe: NullPointerException) {
        }
    }

    /**
     * Serves as the common exit: a country match, a billing failure and a disconnect all route
     * here, and each marks the user as not subscribed and opens MainActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this@SubHomeActivity.finish()
        val i = Intent(this@SubHomeActivity, MainActivity::class.java)
        startActivity(i)
        SharePreferenceUtils.putStringValue(
            "Status_Subscription",
            "Not_Subscription",
            this
        )
    }

    override fun onBillingServiceDisconnected() {
        // No reconnect is attempted; losing the service leaves the screen.
        onBackPressed()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult!!.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Tạo một danh sách chứa các ID Subscription
            val skuList = SubscriptionUtils.SUBSRIPTION_SKUS

            // lấy tên hiển thị đúng cho các sku
            val skuDetailsList = ArrayList<SkuDetails>()

            // chuẩn bị tạo params để query cho billing Client
            val skuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build()

            // query nhận danh sách gói từ Billing Client (play store)
            billingClient!!.querySkuDetailsAsync(
                skuDetailsParams, SubHomeSkuDetailsListener(
                    this,
                    skuDetailsList
                )
            )
            // Stored before the asynchronous query returns; because the listener received this
            // same instance, the field reflects whatever is later added to it.
            this.skuDetailsList = skuDetailsList
            // sau khi có danh sách rồi thì query xem user đã sub gói nào trong danh sách đó chưa
            SubscriptionUtils
                .queryPurchasesAsync(this, billingClient!!)

            // vượt qua được 2 bước trên thì sang được 1 bước mới là showpopup
            // sau khi đã có thông tin ở 2 bước trên thì bắt đầu hiển thị layout
            setContentView(R.layout.activity_sub_home)

            // With the extra set, the second layout appears at once; otherwise an 8-second
            // countdown keeps the close button hidden. Example: a tick with 5,400 ms left shows
            // "5".
            if (showSub2Extra) {
                showSub2Layout()
                showSub1Pending = false
            } else {
                object : CountDownTimer(8000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        textTimeLeft!!.text = "" + millisUntilFinished / 1000
                    }

                    override fun onFinish() {
                        textTimeLeft!!.visibility = View.GONE
                        imageClose!!.visibility = View.VISIBLE
                    }
                }.start()
            }
            // Both buttons use the same listener class and differ only in the first argument.
            imageClose.setOnClickListener(
                SubscribeClickListener(
                    0,
                    this
                )
            )
            imageContinue.setOnClickListener(
                SubscribeClickListener(
                    1,
                    this
                )
            )
            textPolicy.movementMethod = ScrollingMovementMethod()
            // Plays a bundled raw resource through an android.resource URI built from the package
            // name and the resource id.
            videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.video1606290852))
            videoView.requestFocus()
            videoView.start()

            // Looping is set once the player is prepared, so the video repeats for as long as the
            // screen is shown.
            videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.isLooping = true }
        } else {
            onBackPressed()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null)
                    return
                // Copies the client into a non-null local before launching, so the background work
                // does not read the mutable field. toSet drops duplicate Purchase entries.
                val b = billingClient!!;
                val purchaseSet = purchases.toSet()
                // Job() + Dispatchers.IO creates a new scope that runs off the main thread; that
                // scope is passed as the handler's first argument.
                CoroutineScope(Job() + Dispatchers.IO).launch {
                    SubHomeSubscriptionHandler(this, this@SubHomeActivity, purchaseSet, b).handlePurchases()
                }
            }
            // Other response codes, such as ITEM_ALREADY_OWNED, match no branch and change
            // nothing.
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

    /**
     * Switches to the alternate offer: hides the first bottom panel and the video, turns the
     * policy text black, sets the sub2 background, and keeps the close button hidden for a
     * 4-second countdown. It touches layout views, so it must run after setContentView.
     */
    fun showSub2Layout() {
        bottomSub1.visibility = View.GONE
        bottomSub2.visibility = View.VISIBLE
        textPolicy.setTextColor(Color.parseColor("#000000"))
        mainBackground.setBackgroundResource(R.drawable.sub2)
        videoView.visibility = View.GONE
        textTimeLeft.visibility = View.VISIBLE
        imageClose.visibility = View.GONE
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textTimeLeft!!.text = "" + millisUntilFinished / 1000
            }

            override fun onFinish() {
                textTimeLeft.visibility = View.GONE
                imageClose.visibility = View.VISIBLE
            }
        }.start()
    }
}
