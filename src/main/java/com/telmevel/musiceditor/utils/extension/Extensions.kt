package com.telmevel.musiceditor.utils.extension

import android.app.Activity
import android.content.ContentResolver
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.telmevel.musiceditor.utils.AppConstants
import java.util.Locale

/**
 * Error-level log; the tag is the simple class name of the receiver (or of tag in the two-argument
 * form).
 */
fun Any.loge(message: Any?) {
    Log.e(this.javaClass.simpleName, message.toString())
}

fun Any.loge(e: Throwable?) {
    Log.e(this.javaClass.simpleName, e?.message, e)
}

// Without its own JVM name this would clash with Any.loge(message), which compiles to the same
// static method signature.
@JvmName("logeWithTag")
fun loge(tag: Any?, message: Any?) {
    val name = tag?.javaClass?.simpleName
    if (message is Throwable) {
        Log.e(name, message.message, message)
    } else {
        Log.e(name, message.toString())
    }
}

private const val DEFAULT_DELAY_MILLIS = 300L

/**
 * Runs action on the main thread after delayMillis. Two overloads rather than a default argument,
 * so the trailing-lambda form postDelayInTime { } compiles.
 */
fun postDelayInTime(action: () -> Unit) {
    postDelayInTime(action, DEFAULT_DELAY_MILLIS)
}

fun postDelayInTime(action: () -> Unit, delayMillis: Long) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Time of the last accepted click, shared by every view, so two quick taps anywhere run only the
 * first action.
 */
private var lastSingleClickTime = -SINGLE_CLICK_INTERVAL

/**
 * Runs action now, unless another single click was accepted less than SINGLE_CLICK_INTERVAL ms
 * ago.
 */
fun View.singleClick(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastSingleClickTime < SINGLE_CLICK_INTERVAL) return
    lastSingleClickTime = now
    action()
}

// Own JVM name for the same reason as logeWithTag: View.singleClick has this signature.
@JvmName("singleClickView")
fun singleClick(view: View, action: () -> Unit) {
    view.singleClick(action)
}

private val AUDIO_EXTENSIONS = arrayOf(
    AppConstants.AUDIO_MP3, AppConstants.AUDIO_WAV, AppConstants.AUDIO_WMA, AppConstants.AUDIO_MP2,
    AppConstants.AUDIO_AAC, AppConstants.AUDIO_AC3, AppConstants.AUDIO_AU, AppConstants.AUDIO_OGG,
    AppConstants.AUDIO_FLAC, AppConstants.AUDIO_M4A
)

fun String.isAudio(): Boolean {
    val path = lowercase(Locale.US)
    return AUDIO_EXTENSIONS.any { path.endsWith(it) }
}

fun String.isVideo(): Boolean = lowercase(Locale.US).endsWith(AppConstants.VIDEO_MP4)

/**
 * Calls onChange on the main thread whenever uri or anything below it changes. The caller keeps
 * the returned observer to unregister it.
 */
fun ContentResolver.registerObserver(uri: Uri, onChange: () -> Unit): ContentObserver {
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            onChange()
        }
    }
    registerContentObserver(uri, true, observer)
    return observer
}

/**
 * Light navigation bar with dark buttons; the flag exists from API 26, so older versions are left
 * as they are.
 */
@Suppress("DEPRECATION")
fun setLightNavBarCompat(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val window = activity.window
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = Color.WHITE
    }
}
