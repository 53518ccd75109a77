/*
 * Deletion prompt built on BaseDialog, with its layout and entry animation; a tap outside closes
 * it without deleting.
 */
package com.telmevel.musiceditor.utils.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.AnimationUtils

/**
 * Asks before deleting: Delete runs the callback and then dismisses, Cancel only dismisses.
 */
class DeleteAudioDialog(context: Context) : BaseDialog(context) {

	/**
	 * Empty by default, so Delete with no callback set only dismisses.
	 */
	var callBackDelete: () -> Unit = {}

	override fun initView() {
		findViewById<TextView>(R.id.tvCancel).setOnClickListener {
			dismiss()
		}
		findViewById<TextView>(R.id.tvDelete).setOnClickListener {
			callBackDelete.invoke()
			dismiss()
		}
	}

	override fun getLayout(): Int {
		return R.layout.dialog_delete_audio
	}

	override fun isCanceledOnTouchOut(): Boolean {
		return true
	}

	override fun setAnimation() {
		AnimationUtils.animateDialog(findViewById<LinearLayout>(R.id.llConfirmParent))
	}

	/**
	 * Returns this so that setting the callback and calling show() can be chained.
	 */
	fun setUpData(callbackDelete: () -> Unit): DeleteAudioDialog {
		callBackDelete = callbackDelete
		return this
	}
}
