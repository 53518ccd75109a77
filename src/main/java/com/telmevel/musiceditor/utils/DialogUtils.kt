/*
 * Builds two popup menus for audio items: a move menu that reports one of four reorder choices,
 * and a more menu for one saved file offering share, delete, ringtone, rename and detail actions.
 * Each method reuses one shared PopupWindow held by this object, replacing its content view, size
 * and dismiss listener on every call. Each runs callbackInit first, inflates its layout, attaches
 * debounced click handlers and returns the window without showing it, so the caller must show it.
 * The menu actions pass control to the caller's callbacks, to CommonUtils or to the dialog
 * classes.
 */
package com.telmevel.musiceditor.utils

import android.app.Activity
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.binding_adapter.onDebouncedClick
import com.telmevel.musiceditor.utils.dialog.DeleteAudioDialog
import com.telmevel.musiceditor.utils.dialog.DetailAudioDialog
import com.telmevel.musiceditor.utils.dialog.RenameAudioDialog
import unnamed.SdCardDialogCallback

object DialogUtils {

    /**
     * popupMyStudioDisplay implements this to pause playback and forward the new name and path on
     * a rename, and leaves onDone empty.
     */
    interface RenameClick {
        fun onRename(name: String, path: String)
        fun onDone()
    }

    /**
     * These windows are created once and reused, so a later display call overwrites the wiring
     * left by an earlier one.
     */
    var popupMergeMove = PopupWindow()
    var popupStudioMore = PopupWindow()
    /**
     * These read isShowing from the shared windows, so they turn true only after the caller shows
     * the returned window.
     */
    val isShowPopUpMerge: Boolean
        get() = popupMergeMove.isShowing

    val isShowPopUpStudio: Boolean
        get() = popupStudioMore.isShowing

    fun popupMergeDisplay(
        activity: Activity,
        callbackInit: () -> Unit,
        callBackDismiss: () -> Unit,
        callbackDown: () -> Unit,
        callbackUp: () -> Unit,
        callbackBottom: () -> Unit,
        callbackTop: () -> Unit,
    ): PopupWindow {
        // This runs before inflation, while the popup is not yet visible.
        callbackInit.invoke()
        val inflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.dialog_merge_move_item, null)
        popupMergeMove.isFocusable = true
        // The sdp dimensions come back in pixels as floats and toInt truncates them.
        popupMergeMove.width = (activity.resources.getDimension(R.dimen._165sdp)).toInt()
        popupMergeMove.height = (activity.resources.getDimension(R.dimen._200sdp)).toInt()
        popupMergeMove.elevation = 20f
        popupMergeMove.contentView = popupView
        // This listener fires on every dismissal, including those the item handlers below trigger,
        // so callBackDismiss follows each move callback.
        popupMergeMove.setOnDismissListener {
            callBackDismiss.invoke()
        }
        val tvMoveToDown = popupView.findViewById<TextView>(R.id.tvMoveToDown)
        val tvMoveToUp = popupView.findViewById<TextView>(R.id.tvMoveToUp)
        val tvMoveToBottom = popupView.findViewById<TextView>(R.id.tvMoveToBottom)
        val tvMoveToTop = popupView.findViewById<TextView>(R.id.tvMoveToTop)
        // Each item runs its callback before dismissing, so the caller gets the move before
        // callBackDismiss.
        tvMoveToDown.onDebouncedClick {
            callbackDown.invoke()
            popupMergeMove.dismiss()
        }

        tvMoveToUp.onDebouncedClick {
            callbackUp.invoke()
            popupMergeMove.dismiss()
        }
        tvMoveToBottom.onDebouncedClick {
            callbackBottom.invoke()
            popupMergeMove.dismiss()
        }
        tvMoveToTop.onDebouncedClick {
            callbackTop.invoke()
            popupMergeMove.dismiss()
        }
        return popupMergeMove
    }


    fun popupMyStudioDisplay(
        activity: Activity,
        audio: FileMusicLocal,
        callbackInit: () -> Unit,
        callBackDismiss: () -> Unit,
        callbackDelete: () -> Unit,
        callbackShowLoading: () -> Unit,
        callbackRenameSuccess: (String, String) -> Unit,
        callbackPauseAudio: () -> Unit,
    ): PopupWindow {
        callbackInit.invoke()
        val inflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.dialog_more, null)
        popupStudioMore.isFocusable = true
        popupStudioMore.width = (activity.resources.getDimension(R.dimen._160sdp)).toInt()
        popupStudioMore.height = (activity.resources.getDimension(R.dimen._240sdp)).toInt()
        popupStudioMore.elevation = 20f
        popupStudioMore.contentView = popupView
        popupStudioMore.setOnDismissListener {
            callBackDismiss.invoke()
        }
        val tvSetRingtone = popupView.findViewById<TextView>(R.id.tvSetRingtone)
        val tvRename = popupView.findViewById<TextView>(R.id.tvRename)
        val tvDelete = popupView.findViewById<TextView>(R.id.tvDelete)
        val tvShare = popupView.findViewById<TextView>(R.id.tvShare)
        val tvDetail = popupView.findViewById<TextView>(R.id.tvDetail)

        // The popup closes first, then the single file is shared as a one-element list.
        tvShare.onDebouncedClick {
            popupStudioMore.dismiss()
            CommonUtils.shareListAudio(activity, arrayListOf(audio))
        }
        // Pause and delete run only when the DeleteAudioDialog setUpData callback fires, with
        // playback paused before the delete callback. The popup closes right after the dialog is
        // shown.
        tvDelete.onDebouncedClick {
            DeleteAudioDialog(activity).setUpData {
                callbackPauseAudio.invoke()
                callbackDelete.invoke()
            }.show()
            popupStudioMore.dismiss()
        }
        // This does not dismiss the popup itself. CommonUtils.setRingtone gets the dismiss,
        // callBackDismiss and loading callbacks and decides when each runs.
        tvSetRingtone.onDebouncedClick {
            callbackPauseAudio.invoke()
            CommonUtils.setRingtone(
                activity,
                audio,
                { popupStudioMore.dismiss() },
                { callBackDismiss.invoke() },
                { callbackShowLoading.invoke() }
            )
        }
        // The activity must be a MainActivity, because the rename dialog is shown through its
        // supportFragmentManager under the tag RenameAudioDialog.
        tvRename.onDebouncedClick {
            popupStudioMore.dismiss()
            RenameAudioDialog()
                .setUpData(audio, SdCardDialogCallback(object : RenameClick {
                    // Playback is paused before the caller receives the new name and path.
                    override fun onRename(name: String, path: String) {
                        callbackPauseAudio.invoke()
                        callbackRenameSuccess.invoke(name, path)
                    }

                    override fun onDone() {
                    }
                }))
                .show(
                    (activity as MainActivity).supportFragmentManager,
                    "RenameAudioDialog"
                )
        }
        tvDetail.onDebouncedClick {
            popupStudioMore.dismiss()
            // The detail dialog is built and shown only after the popup has been dismissed.
            DetailAudioDialog(activity).setUpData(audio).show()
        }

        return popupStudioMore
    }

}
