/*
 * Requests runtime permissions through Dexter for audio recording, storage and write-settings
 * access, and reports the result through caller-supplied callbacks. When a recording or storage
 * request is denied, one shared ConfirmDialog is shown that can send the user to this app's system
 * details screen. That dialog is built on the first denial and reused afterwards, with its
 * callbacks replaced on every showing, and a later grant closes it through dismissDialog. Every
 * request is made with onSameThread, and Dexter errors are logged and clear isGotoSetting.
 */
package com.telmevel.musiceditor.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.telmevel.musiceditor.utils.dialog.ConfirmDialog
import com.telmevel.musiceditor.utils.extension.loge
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener

object PermissionUtils {

    /**
     * One dialog shared by all callers; it is built from the fragment passed on the first denial
     * and kept for every later call, even one made from a different fragment.
     */
    private var confirmDialog: ConfirmDialog? = null
    /**
     * Set true when the user picks the dialog's settings option; reset when the dialog is shown or
     * a Dexter error occurs.
     */
    private var isGotoSetting = false

    fun showDialog() {
        try {
            // Showing needs an existing dialog that is not already visible; a null dialog makes
            // the check null rather than false, so nothing happens.
            if (this.confirmDialog?.isShowing == false) {
                confirmDialog?.show()
            }
        } catch (ex: WindowManager.BadTokenException) {
            loge(this, ex)
        } catch (ex: Exception) {
            loge(this, ex)
        }
    }

    fun showDialogPermission(
        activity: Activity?,
        contextFragment: Fragment,
        onDeny: (Boolean) -> Unit
    ) {
        try {
            // Only the first call creates the dialog; later calls just overwrite its callbacks
            // below.
            if (confirmDialog == null) confirmDialog = ConfirmDialog(contextFragment)
            // The settings choice reports true to the caller and then opens the details screen for
            // the activity's package; with a null activity nothing is launched.
            this.confirmDialog?.setCallBack {
                isGotoSetting = true
                onDeny(true)
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    this.data = Uri.fromParts("package", activity?.packageName, null)
                    activity?.startActivity(this)
                }
            }
            // Cancelling only reports false and opens nothing.
            confirmDialog?.setCallBackDeny {
                onDeny(false)
            }
            // Showing a window over a finishing or missing activity can throw BadTokenException,
            // so the dialog is shown only for a live activity, though its callbacks are still
            // replaced.
            if (activity != null && !activity.isFinishing) {
                isGotoSetting = false
                confirmDialog?.show()
                confirmDialog?.setUpData(
                    "",
                    "This app needs permission to use this feature. You can grant them in app settings.",
                    "Cancel",
                    "OK"
                )
            }
        } catch (ex: WindowManager.BadTokenException) {
            loge(this, ex.toString())
        } catch (ex: Exception) {
            loge(this, ex.toString())
        }
    }

    fun dismissDialog() {
        try {
            if (confirmDialog != null) {
                confirmDialog?.dismiss()
            }
        } catch (ex: WindowManager.BadTokenException) {
            loge(this, ex)
        } catch (ex: Exception) {
            loge(this, ex)
        }
    }

    /**
     * Requests WRITE_SETTINGS; unlike the other checks, this one never shows the settings dialog.
     */
    fun checkPermissionAlarm(activity: Activity?, onGrant: (() -> Unit)) {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.WRITE_SETTINGS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                }

                // On denial any open dialog is closed before onGrant runs; a grant runs nothing.
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    dismissDialog()
                    onGrant.invoke()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing the request lets the system prompt appear instead of stopping at
                    // the rationale step.
                    token?.continuePermissionRequest()
                }

            }).withErrorListener { error ->
                loge(this, error)
                isGotoSetting = false
            }
            .onSameThread()
            .check()
    }

    /**
     * onDeny defaults to a no-op and is only reached through the dialog's buttons.
     */
    fun checkPermissionRecord(
        activity: Activity?,
        contextFragment: Fragment,
        onGrant: (() -> Unit),
        onDeny: (Boolean) -> Unit = {}
    ) {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.RECORD_AUDIO)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // The callback runs first, then any dialog left from an earlier denial is
                    // closed.
                    onGrant.invoke()
                    dismissDialog()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // Every denial, including the first, opens the dialog.
                    showDialogPermission(activity, contextFragment, onDeny)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).withErrorListener { error ->
                loge(this, error)
                isGotoSetting = false
            }
            .onSameThread()
            .check()
    }

    fun checkPermissionStorage(
        activity: Activity?,
        contextFragment: Fragment,
        onGrant: (() -> Unit),
        onDeny: (Boolean) -> Unit = {}
    ) {
        // Both storage permissions go out as one request and are judged together.
        Dexter.withActivity(activity)
            .withPermissions(java.util.ArrayList<String>().apply {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            })
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A report arriving for a null or finishing activity is dropped, so neither
                    // callback runs.
                    activity?.let { currentActivity ->
                        if (!currentActivity.isFinishing) {
                            // Only when both permissions are granted is the dialog closed and
                            // onGrant run, in that order.
                            if (report?.areAllPermissionsGranted() == true) {
                                dismissDialog()
                                onGrant.invoke()
                            } else if (report?.deniedPermissionResponses?.isEmpty() == false || report?.isAnyPermissionPermanentlyDenied == true) {
                                showDialogPermission(currentActivity, contextFragment, onDeny)
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                loge(this, error)
                isGotoSetting = false
            }
            .onSameThread()
            .check()
    }
}
