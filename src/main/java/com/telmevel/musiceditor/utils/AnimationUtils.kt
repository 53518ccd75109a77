/*
 * Gives a dialog's root view a pop-in entrance: animateDialog scales it in both axes at once from
 * 70% to full size over 300 ms, ending with a bounce.
 */
package com.telmevel.musiceditor.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

object AnimationUtils {

    fun animateDialog(viewGroup: ViewGroup) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(viewGroup, View.SCALE_X, 0.7f, 1f)
        val scaleY = ObjectAnimator.ofFloat(viewGroup, View.SCALE_Y, 0.7f, 1f)
        animatorSet.playTogether(scaleX, scaleY)

        val bounceInterpolator = BounceInterpolator()
        // The interpolator is set on the AnimatorSet so both scale animators share the bounce
        // timing.
        animatorSet.interpolator = bounceInterpolator
        animatorSet.duration = 300
        animatorSet.start()
    }

    fun animateDialogUpFromBottom(viewGroup: ViewGroup) {
    }

    fun animateDialogDownFromBottom(viewGroup: ViewGroup) {
    }
}
