/*
 * Provides a dialog fragment base whose dialog has a transparent background, keeps the soft
 * keyboard visible and follows isCanceledOnTouchOutside. The subclass layout id is used twice: as
 * the dialog's content view and as the view inflated in onCreateView. After the view is created,
 * setUp and then setAnimation run in that order. An optional input helper view can be faded in or
 * hidden.
 */
package com.telmevel.musiceditor.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment

import com.telmevel.musiceditor.R

abstract class BaseDialogInputFragment : DialogFragment() {

    /**
     * Read once in onCreateDialog, so a change only takes effect if made before the dialog is
     * created.
     */
    var isCanceledOnTouchOutside = true

    /**
     * Cleared in onDetach; nothing in this class assigns it.
     */
    var mActivity: BaseActivity<*, *>? = null


    abstract fun getLayoutId(): Int

    /**
     * Returning null makes showInputHelper and hideInputHelper do nothing.
     */
    open fun getInputHelper(): View? {
        return null
    }

    fun hideInputHelper() {
        getInputHelper()?.apply {
            visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if called while the fragment has no context.
        val dialog = Dialog(context!!)
        dialog.setContentView(getLayoutId())
        dialog.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            // Asks for the keyboard to be shown whenever the dialog window gains focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }


    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        setAnimation()
    }

    fun showInputHelper() {
        getInputHelper()?.apply {
            visibility = View.VISIBLE
        }
        // getInputHelper is called twice here, so it should return the same view on both calls for
        // the fade-in to run on the view just made visible.
        getInputHelper()?.also {
            it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
        }
    }

    /**
     * The view argument is unused; the keyboard targets the host activity's focused view, and
     * nothing happens if there is none.
     */
    fun showKeyboard(view: View?) {
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (activity?.currentFocus != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(activity?.currentFocus, 0)
        }
    }

    abstract fun setUp()
    abstract fun setAnimation()
}
