package com.telmevel.musiceditor.utils.wave

import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {

    /**
     * Display density cached by initial, for the wave views; 1 until initial has run.
     */
    var density = 1f
        private set

    fun initial(context: Context) {
        density = context.resources.displayMetrics.density
    }

    /**
     * "MM:SS", with an "HH:" prefix from one hour on. For example, 75000 gives "01:15".
     */
    fun miliSecondsToTimeString(milliseconds: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        return if (hours == 0L) {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
