/*
 * Formats sizes and durations for display and reads audio entries from the MediaStore. The
 * formatters take bytes or milliseconds and return padded strings. fetchAudios queries the given
 * content URI and turns a row into a FileMusicLocal whose durationFormat comes from getDuration.
 */
package com.telmevel.musiceditor.utils

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.model.FileMusicLocal
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlin.math.log10
import kotlin.math.pow

object AudioUtils {
    fun getDynamicSpace(diskSpaceUsed: Long): String? {
        if (diskSpaceUsed <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The integer part of log base 1024 picks the unit: 1536000 gives 2, so 1536000 / 1024^2 ≈
        // 1.46, which prints as "1.5 MB".
        val digitGroups = (log10(diskSpaceUsed.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            diskSpaceUsed / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    fun getDurationCut(duration: Long): String {
        // Minutes wrap at 60 and the last field is hundredths of a second, so 125430 ms gives
        // "02:05.43".
        return String.format(
            "%02d:%02d.%02d",
            (duration / 60000) % 60,
            (duration / 1000) % 60,
            duration % 1000 / 10
        )
    }

    fun getDuration(duration: Long): String {
        // Minutes are not wrapped, so 3725000 ms gives "62:05".
        return String.format(
            "%02d:%02d",
            MILLISECONDS.toMinutes(duration),
            MILLISECONDS.toSeconds(duration) - MINUTES.toSeconds(
                MILLISECONDS.toMinutes(
                    duration
                )
            )
        )
    }

    fun getTimeCut(duration: Long): String {
        // Uses the same fields as getDurationCut without hundredths, so 125430 ms gives "02m05s".
        return String.format(
            "%02dm%02ds",
            (duration / 60000) % 60,
            (duration / 1000) % 60
        )
    }
    fun getTimeAudioCut(duration: Long): String {
        // Hours wrap at 24 and minutes at 60, so 3725430 ms gives "01:02:05.43".
        return String.format(
            "%02d:%02d:%02d.%02d",
            MILLISECONDS.toHours(duration) % 24,
            (duration / 60000) % 60,
            (duration / 1000) % 60,
            duration % 1000 / 10
        )
    }

    fun fetchAudios(contentUri: Uri, selection: String?, selectionArgs: Array<String>?) : FileMusicLocal {
        var item = FileMusicLocal()

        try {

            val projection = arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATA
            )
            // Rows come back sorted by title. A null cursor skips the loop, and use closes the
            // cursor afterwards.
            BaseApplication.mApp.contentResolver.query(contentUri, projection, selection, selectionArgs, MediaStore.Audio.Media.TITLE)
                ?.use {
                    val idColumn =
                        it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val durationColumn =
                        it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)

                    val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                    val pathColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

                    // Every row whose file exists replaces item, so the result is the last such
                    // row in title order, or an empty FileMusicLocal if none match.
                    while (it.moveToNext()) {
                        val id = it.getLong(idColumn)
                        val duration = it.getLong(durationColumn)
                        val sizeOnDisk = it.getLong(sizeColumn)
                        val pathFull = it.getString(pathColumn)

                        val audioUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        val file = File(pathFull)
                        if (file.exists()) {
                            // The name is the file name, with extension, taken from the path
                            // rather than from the TITLE column.
                            val name = file.name

                            item = FileMusicLocal(path = pathFull,
                                name =name,
                                duration = duration,
                                durationFormat = getDuration(duration),
                                size_on_disk = sizeOnDisk
                            )
                        }
                    }
                }

        } catch (e: Exception) {
            // Any failure, such as a missing column from getColumnIndexOrThrow, is printed, and
            // whatever item held so far is returned.
            e.printStackTrace()
        }
        return item
    }


}
