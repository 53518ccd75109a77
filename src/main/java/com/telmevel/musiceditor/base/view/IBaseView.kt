/*
 * Declares the view callbacks for toast messages, loading state and keyboard control.
 */
package com.telmevel.musiceditor.base.view

import android.view.View

import androidx.annotation.StringRes

interface IBaseView {

    fun showMessage(@StringRes resId: Int)

    fun showMessage(message: String?)

    fun showLoading()

    fun hideLoading()

    fun hideKeyboard()

    fun showKeyboard(view: View?)

}
