package com.telmevel.musiceditor.utils.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * The views are built on the first show(), so data set between construction and show() is
 * already there when initView runs.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

	abstract fun initView()

	abstract fun getLayout(): Int

	abstract fun isCanceledOnTouchOut(): Boolean

	abstract fun setAnimation()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(getLayout())
		// A transparent window shows the layout's own shape instead of the default dialog frame.
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		setCanceledOnTouchOutside(isCanceledOnTouchOut())
		initView()
		setAnimation()
	}
}
