/*
 * Lists the device's video files from MediaStore on an IO thread and publishes them through
 * LiveData for a video picker. loadVideo shows loading, runs queryVideos, posts the result and
 * hides loading. After the first load it registers one content observer on the external files URI,
 * so any later media change reruns loadVideo. onCleared unregisters that observer.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video

import android.database.ContentObserver
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileVideoLocal
import com.telmevel.musiceditor.utils.extension.registerObserver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectVideoViewModel @Inject constructor(
    mInteractor: SelectVideoInterator,
) : BaseViewModel<SelectVideoListener.DatabindingLisenter, SelectVideoListener.Interactor>(mInteractor) {
    var isNoVideo = ObservableBoolean(false)
    var mListVideo = MutableLiveData<ArrayList<FileVideoLocal>>()

    suspend fun queryVideos(): ArrayList<FileVideoLocal> {
        var list = arrayListOf<FileVideoLocal>()
        withContext(Dispatchers.IO) {
            val dateModified = MediaStore.Files.FileColumns.DATE_MODIFIED
            val projection = arrayOf(dateModified, MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT)

            try {
                // Only rows of video media type are selected, newest modification first; a null
                // cursor leaves the list empty.
                val cursor = BaseApplication.mApp.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, null, "$dateModified DESC")
                    ?: return@withContext
                cursor.use { cursor ->
                    val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                    val durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val widthCol = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
                    val heightCol = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(pathCol)
                        val width = cursor.getInt(widthCol)
                        val height = cursor.getInt(heightCol)
                        val duration = cursor.getLong(durationCol)

                        var file = File(path)
                        // Rows whose file is gone from disk or whose duration is zero are skipped,
                        // so the list holds only playable entries.
                        if (file.exists() && duration != 0L) {
                            // size_on_disk is in KiB by integer division, so a 1,500,000-byte file
                            // gives 1464.
                            var video = FileVideoLocal(
                                name = file.name,
                                path = path,
                                duration = duration,
                                size_on_disk = file.length() / 1024
                            )
                            list.add(video)
                        }
                    }

                }
            } catch (e: Exception) {
                // A failed query keeps whatever videos were collected so far
            }
        }
        return list
    }

    private var videoObserver: ContentObserver? = null

    fun loadVideo() {
        launch {
            view.showLoading()
            // postValue lets the list be published from whatever thread this coroutine runs on.
            mListVideo.postValue(queryVideos())
            view.hideLoading()

            // The null check keeps to a single registration, because reloads triggered by the
            // observer call loadVideo again.
            if (videoObserver == null) {
                videoObserver = BaseApplication.mApp.contentResolver.registerObserver(
                    MediaStore.Files.getContentUri("external")
                ) {
                    loadVideo()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops media changes from calling loadVideo after this ViewModel is
        // cleared.
        videoObserver?.let { BaseApplication.mApp.contentResolver.unregisterContentObserver(it) }
    }
}
