package com.telmevel.musiceditor.utils.dialog

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.AnimationUtils

/**
 * The positive button runs the callback set by setCallBack, the negative one the callback set by
 * setCallBackDeny; both then dismiss.
 */
class ConfirmDialog(fragment: Fragment) : BaseDialog(fragment.requireContext()) {

	private var callBack: () -> Unit = {}
	private var callBackDeny: () -> Unit = {}
	private var title: String? = null
	private var message: String? = null
	private var negative: String? = null
	private var positive: String? = null

	override fun initView() {
		findViewById<TextView>(R.id.tvCancel).setOnClickListener {
			callBackDeny.invoke()
			dismiss()
		}
		findViewById<TextView>(R.id.tvOK).setOnClickListener {
			callBack.invoke()
			dismiss()
		}
		showData()
	}

	override fun getLayout(): Int {
		return R.layout.dialog_confirm
	}

	override fun isCanceledOnTouchOut(): Boolean {
		return false
	}

	override fun setAnimation() {
		AnimationUtils.animateDialog(findViewById<LinearLayout>(R.id.llConfirmParent))
	}

	fun setCallBack(callback: () -> Unit) {
		callBack = callback
	}

	fun setCallBackDeny(callback: () -> Unit) {
		callBackDeny = callback
	}

	/**
	 * May be called after show(): the texts then go straight to the views. Until it is called the
	 * layout's own texts stay.
	 */
	fun setUpData(title: String, message: String, negative: String, positive: String) {
		this.title = title
		this.message = message
		this.negative = negative
		this.positive = positive
		if (isShowing) {
			showData()
		}
	}

	private fun showData() {
		title?.let { findViewById<TextView>(R.id.tvTitle).text = it }
		message?.let { findViewById<TextView>(R.id.tvContent).text = it }
		negative?.let { findViewById<TextView>(R.id.tvCancel).text = it }
		positive?.let { findViewById<TextView>(R.id.tvOK).text = it }
	}
}
