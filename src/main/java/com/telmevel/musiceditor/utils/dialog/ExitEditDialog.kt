/*
 * Asks the user to confirm leaving an edit or a recording. setUpData stores the exit and cancel
 * callbacks and the recording flag. initView swaps the message text when that flag is set and
 * wires both buttons. Each button gets an ExitEditClickListener holding its index and the dialog;
 * the listener runs the matching callback first and then dismisses, so the callback still sees the
 * dialog showing.
 */
package com.telmevel.musiceditor.utils.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.AnimationUtils

class ExitEditDialog(context: Context) : BaseDialog(context) {

	/**
	 * Both callbacks default to no-ops, so either button still just dismisses when setUpData was
	 * never called.
	 */
	var callBackExit: () -> Unit = {}
	var callBackCancel: () -> Unit = {}
	var isRecording: Boolean = false

	override fun initView() {
		if (isRecording) {
			findViewById<TextView>(R.id.tvContentExit).text = context.getString(R.string.do_you_want_to_exit_the_record)
		}
		findViewById<TextView>(R.id.tvCancel).setOnClickListener(ExitEditClickListener(INDEX_CANCEL, this))
		findViewById<TextView>(R.id.tvExit).setOnClickListener(ExitEditClickListener(INDEX_OK, this))
	}

	override fun getLayout(): Int {
		return R.layout.dialog_exit_edit
	}

	override fun isCanceledOnTouchOut(): Boolean {
		return true
	}

	override fun setAnimation() {
		AnimationUtils.animateDialog(findViewById<LinearLayout>(R.id.llConfirmParent))
		setCanceledOnTouchOutside(false)
	}

	fun setUpData(callbackExit: () -> Unit, callbackCancel: () -> Unit, isRecord: Boolean = false): ExitEditDialog {
		callBackExit = callbackExit
		callBackCancel = callbackCancel
		isRecording = isRecord
		return this
	}

	class ExitEditClickListener(private val index: Int, private val dialog: ExitEditDialog) : View.OnClickListener {
		override fun onClick(view: View) {
			if (index == INDEX_CANCEL) {
				dialog.callBackCancel.invoke()
				dialog.dismiss()
			} else if (index == INDEX_OK) {
				dialog.callBackExit.invoke()
				dialog.dismiss()
			} else {
				// Only INDEX_CANCEL and INDEX_OK are passed in initView; any other index throws
				// here.
				throw NullPointerException()
			}
		}
	}

	companion object {
		private const val INDEX_CANCEL = 0
		private const val INDEX_OK = 1
	}
}
