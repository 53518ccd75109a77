/*
 * Counts down on the subscription screen, showing the whole seconds left in a text view of the
 * given activity, then hiding that text and revealing the close image once time runs out.
 */
package com.telmevel.musiceditor.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.telmevel.musiceditor.R

class Sub7CountDownTimer(
    private val activity: Sub7HomeActivity,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 7999 ms shows as 7.
        activity.findViewById<TextView>(R.id.textTimeLeft7).text = "" + millisUntilFinished / 1000
    }

    override fun onFinish() {
        activity.findViewById<TextView>(R.id.textTimeLeft7).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.imageClose7).visibility = View.VISIBLE
    }
}
