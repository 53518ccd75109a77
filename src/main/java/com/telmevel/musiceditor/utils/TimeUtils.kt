/*
 * Formats dates and durations as strings: a day/month/year date, a millisecond duration as mm:ss
 * or hh:mm:ss, and the current local time as a compact stamp.
 */
package com.telmevel.musiceditor.utils

import android.os.Build
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun formatDate(date: Date): String {
    // convert date to desired format
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    return dateFormat.format(date)
}

fun formatTime(timeInMilisec: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(timeInMilisec)
    // Modulo keeps minutes and seconds in 0..59; e.g. 3,725,000 ms gives 1 h, 2 min, 5 s, so
    // "01:02:05", while 125,000 ms gives "02:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMilisec) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMilisec) % 60
    return if (hours == 0L) {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}

@Throws(IOException::class)
fun getCurrentDate(): String {
    // Both branches use the same pattern and then strip the slashes, giving ddMMyyyy_HHmmss; the
    // API check uses java.time only where it is available.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy_HH/mm/ss")
        val current = LocalDateTime.now()
        val formatted = current.format(formatter)
        formatted.replace("/", "")
    } else {
        val date = Date()
        val sdf = SimpleDateFormat("dd/MM/yyyy_HH/mm/ss", Locale.UK)
        sdf.format(date).replace("/", "")
    }
}
