/*
 * Deletes and shares local audio files, adds a loading card to an activity's root layout, wires
 * pull-to-refresh callbacks, and makes an audio file the default ringtone. The ringtone path
 * starts in setRingtone and ends in setRingtoneFromFile. A file no longer than 120100 goes there
 * directly. A longer one is first cut to its first two minutes by MyFFmpeg, then passed to
 * FileUtils.scanFileToExternal, whose callback registers it. Callers learn results only through
 * the lambdas they pass in. MainViewModel.notifySdCard is set to true before a cut.
 */
package com.telmevel.musiceditor.utils

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.utils.ffmpeg.FFMpegCallback
import com.telmevel.musiceditor.utils.ffmpeg.MyFFmpeg
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import timber.log.Timber
import java.io.File
import java.net.URLConnection
import java.util.ArrayList

class CommonUtils {
    companion object {
        /**
         * Reports whether the app may change system settings; setRingtone uses it to choose
         * between setting the ringtone and opening the settings screen.
         */
        private fun checkWriteSystemSetting(context: Context): Boolean {
            return Settings.System.canWrite(context)
        }

        /**
         * Finds the MediaStore row whose DATA equals the file path, updates its title, MIME type,
         * size and ringtone flag, then makes that row's URI the default ringtone. If no row
         * matches, nothing is updated or set, and no row is inserted.
         */
        private fun setRingtoneFromFile(activity: Activity, file: File) {
            val values = ContentValues()
            // The MIME type is guessed from the file extension alone, and is null when the
            // extension is unknown.
            val mimeType = URLConnection.guessContentTypeFromName(file.name)

            values.put(MediaStore.Audio.Media.DATA, file.absolutePath)
            values.put(MediaStore.MediaColumns.TITLE, file.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            values.put(MediaStore.MediaColumns.SIZE, file.length())
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true)

            // Picks the audio table for this path; the uri!! below throws if it is null.
            val uri = MediaStore.Audio.Media.getContentUriForPath(file.path)

            val contentResolver = activity.contentResolver
            val cursor = contentResolver.query(
                uri!!, null,
                MediaStore.MediaColumns.DATA + "=?", arrayOf(file.path), null
            )
            // Runs only when at least one row matches; when several match, the first row's _ID is
            // used.
            if (cursor != null && cursor.moveToFirst() && cursor.count > 0) {
                val id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true)

                activity.contentResolver.update(
                    uri,
                    values,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf(file.path)
                )
                // The row id is appended to the table URI, so id "42" gives the table URI followed
                // by /42. A non-numeric id throws NumberFormatException here.
                val newUri =
                    ContentUris.withAppendedId(uri, java.lang.Long.valueOf(id))
                // A failure to set the default is only printed, so setRingtone still calls its
                // success callback afterwards.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        activity,
                        RingtoneManager.TYPE_RINGTONE, newUri
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            // Closed whether or not a row matched.
            cursor?.close()
        }

        /**
         * Files that no longer exist are skipped and the result of delete is ignored.
         * callbackSuccess therefore runs once after the loop, even for an empty list.
         */
        fun deleteListAudio(listAudio: ArrayList<FileMusicLocal>, callbackSuccess: () -> Unit) {
            listAudio.forEach {
                val file = File(it.path)
                if (file.exists()) {
                    file.delete()
                }
            }
            callbackSuccess.invoke()
        }

        /**
         * One path gives a single-stream ACTION_SEND, and two or more give ACTION_SEND_MULTIPLE
         * with a URI list. For example, three items share as multiple. An empty list returns
         * before any chooser opens.
         */
        fun shareListAudio(activity: Activity, listAudio: ArrayList<FileMusicLocal>) {
            val intent: Intent
            val listFile = ArrayList<File>()
            listAudio.forEach {
                listFile.add(File(it.path))
            }
            if (listFile.isEmpty()) return
            if (listFile.size == 1) {
                intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileUtils.getUriFromFile(activity, listFile[0])
                )
                intent.type = "audio/*"
            } else {
                intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
                intent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    FileUtils.getListUriFromListFile(activity, listFile)
                )
                intent.type = "audio/*"
            }
            activity.startActivity(Intent.createChooser(intent, "Choose app to share!"))
        }

        fun initLoadingView(context: Activity): CardView {
            val contentInActivity = context.findViewById<View>(android.R.id.content) as ViewGroup
            // Takes the activity's own root layout, the first child of the content frame; the cast
            // throws if that child is not a ViewGroup.
            val rootLayout = contentInActivity.getChildAt(0) as ViewGroup
            val loadingView = LayoutInflater.from(context).inflate(
                R.layout.layout_loading,
                rootLayout,
                false
            ) as CardView
            rootLayout.addView(loadingView)
            when (rootLayout) {
                is ConstraintLayout -> {
                    // Every child needs an id before the constraint set can be cloned
                    val count: Int = rootLayout.childCount
                    // The range includes count, but getChildAt(count) returns null, which the null
                    // check skips.
                    for (i in 0..count) {
                        val view: View? = rootLayout.getChildAt(i)
                        if (view != null && view.id == View.NO_ID) {
                            view.id = View.generateViewId()
                        }
                    }

                    // Cloning copies the constraints of every child, including the new card.
                    // Linking all four of its sides to the parent centers it before the set is
                    // applied back.
                    val set = ConstraintSet()
                    set.clone(rootLayout)
                    set.connect(loadingView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(loadingView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    set.connect(loadingView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    set.connect(loadingView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    set.applyTo(rootLayout)
                }
                is RelativeLayout -> {
                    val layoutParams = loadingView.layoutParams as RelativeLayout.LayoutParams
                    // View.NO_ID is -1, the same value as RelativeLayout.TRUE, so this turns
                    // center-in-parent on.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, View.NO_ID)
                    loadingView.layoutParams = layoutParams
                }
                else -> {
                    Timber.e("Activity layout must be ConstrainLayout or RelativeLayout")
                    // The card has already been added to rootLayout when this throws.
                    throw(Throwable("Activity layout must be ConstrainLayout or RelativeLayout"))
                }
            }

            return loadingView
        }

        fun initPullToRefresh(
            view: PtrClassicFrameLayout,
            checkCanDoRefresh: () -> Boolean,
            refresh: () -> Unit
        ) {
            // Horizontal drags do not start a refresh, and the header stays shown while
            // refreshing.
            view.disableWhenHorizontalMove(true)
            view.setKeepHeaderWhenRefresh(true)
            view.setPtrHandler(object : PtrHandler {
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout?,
                    content: View?,
                    header: View?
                ): Boolean {
                    // Asked on every pull, so the caller's lambda decides each time whether a
                    // refresh may start.
                    return checkCanDoRefresh.invoke()
                }

                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    refresh.invoke()
                }

            })
        }

        /**
         * Exactly one of callbackSuccess or callbackFail runs when the ringtone is set or the cut
         * fails. callbackStartFFmpeg runs only on the cutting branch.
         */
        fun setRingtone(
            activity: Activity,
            audio: FileMusicLocal,
            callbackSuccess: () -> Unit,
            callbackFail: () -> Unit,
            callbackStartFFmpeg: () -> Unit
        ) {
            PermissionUtils.checkPermissionAlarm(activity) {
                if (checkWriteSystemSetting(activity)) {
                    // The duration is compared against 120100. For example, 120050 is used as is,
                    // while 125000 is cut to the span from 00:00 to 02:00.
                    if (audio.duration <= 120100) {
                        val file = File(audio.path)

                        setRingtoneFromFile(activity, file)
                        callbackSuccess.invoke()
                    } else {
                        // Too long for a ringtone: cut the first two minutes first
                        MainViewModel.notifySdCard = true
                        // The cut result is written to a new file under the "Music
                        // Editor/Ringtone" folder that FileUtils builds; the original file is left
                        // as it was.
                        val newFileName = FileUtils.getFileOutputRingtone(audio, "Music Editor/Ringtone")
                        MyFFmpeg.cut(File(audio.path), newFileName.path, "00:00",
                            "02:00", 120000L, object : FFMpegCallback {
                                override fun onStartFFmpeg() {
                                    super.onStartFFmpeg()
                                    callbackStartFFmpeg.invoke()
                                }

                                override fun onSuccess(output: File) {
                                    super.onSuccess(output)
                                    val originFilePath = output.absolutePath
                                    // setRingtoneFromFile waits for the scan callback because its
                                    // query needs a MediaStore row for the new file. Without that
                                    // row it would set nothing.
                                    FileUtils.scanFileToExternal(originFilePath, activity) {
                                        setRingtoneFromFile(activity, output)
                                        callbackSuccess.invoke()
                                    }
                                }

                                override fun onFailure(error: Exception?) {
                                    super.onFailure(error)
                                    // The exception is not passed on, so the caller only learns
                                    // that the cut failed.
                                    callbackFail.invoke()
                                }
                            })
                    }
                } else {
                    // Without write-settings access, only the system settings screen opens and no
                    // callback runs. The result comes back to the activity under request code
                    // REQUEST_CODE_OPEN_SETTINGS_SYSTEM.
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS),
                        AppConstants.REQUEST_CODE_OPEN_SETTINGS_SYSTEM
                    )
                }
            }
        }
    }
}
