/*
 * Scans the device's shared media store for audio and video files on background threads and
 * publishes the results through LiveData for the main screen. Construction starts both scans.
 * Later audio refreshes go through loadListFileAudio, which posts a new list only when forced,
 * when the item count changes, or when the shared notifySdCard flag is set. Play state lives on
 * each FileMusicLocal item, so the pause helpers and changeStateItem change items in place and
 * then repost or hand back the list. The merge list holds new FileMusicLocal objects built from
 * the items given to it.
 */
package com.telmevel.musiceditor.ui.main

import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.model.FileVideoLocal
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.extension.isAudio
import com.telmevel.musiceditor.utils.extension.isVideo
import com.telmevel.musiceditor.utils.extension.loge
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the screen's MainListener.Listener, and its interactor is supplied through injection to
 * the base view model.
 */
class MainViewModel @Inject constructor(mInteractor: MainInteractor)
    : BaseViewModel<MainListener.DatabindingLisenter, MainListener.Interactor>(mInteractor), MainListener.Listener {

    /**
     * Holds null until the first audio scan posts. Readers such as isNoItemPlaying and
     * changeStateItem treat null as an empty list.
     */
    var mListAudio = MutableLiveData<ArrayList<FileMusicLocal>>()
    var mListVideo = MutableLiveData<ArrayList<FileVideoLocal>>()
    /**
     * Starts at the Cut output folder, matching the initial tab name below.
     */
    var mCurrentFolder = FileUtils.getOutputFolder("Music Editor/Cut")
    var mCurrentTab = "Cut"

    /**
     * Both scans are started in launched coroutines, so the LiveData values arrive asynchronously
     * after construction rather than being ready when it returns.
     */
    init {
        loadListFileAudio()
        launch {
            mListVideo.postValue(loadVideoFromStorage())
        }
    }

    /**
     * The setter stores a new list of objects built from each element of the value passed in.
     * Changing isPlaying on the caller's items therefore does not show up in mListMerge.
     */
    var mListMerge: ArrayList<FileMusicLocal> = ArrayList()
        set(value) {
            val list: MutableList<FileMusicLocal> = ArrayList()
            value.forEach {
                list.add(FileMusicLocal(it))
            }
            field = list as ArrayList<FileMusicLocal>
        }

    var isPlaying = ObservableBoolean(false)

    var isShowPopup = ObservableBoolean(false)

    companion object {
        // This flag is shared by every instance. loadListFileAudio resets it to false whenever it
        // posts a list because of it, so one flagged change causes one repost.
        var notifySdCard = false
    }

    /**
     * Returns true when nothing has been loaded yet, and also for an empty list.
     */
    fun isNoItemPlaying(): Boolean =
        mListAudio.value?.all { !it.isPlaying } ?: true

    fun getAllAudioLocal() = loadListFileAudio()

    fun setRefreshList() = loadListFileAudio(true)

    /**
     * Adds an object built from the item rather than the item itself, matching what the mListMerge
     * setter does.
     */
    fun addItemMerge(item: FileMusicLocal) {
        mListMerge.add(FileMusicLocal(item))
    }

    suspend fun loadAudioFromStorage(): ArrayList<FileMusicLocal> {
        val mutableList = mutableListOf<FileMusicLocal>()
        // The query and all file checks run on the IO dispatcher. If any exception escapes the
        // loop, it is logged and the rows collected so far are still returned.
        withContext(Dispatchers.IO) {
            try {
                val columns = arrayOf(
                    MediaStore.Audio.AudioColumns._ID,
                    MediaStore.Audio.ArtistColumns.ARTIST,
                    MediaStore.Audio.AudioColumns.TITLE,
                    MediaStore.Audio.AudioColumns.DATA,
                    MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                    MediaStore.Audio.AudioColumns.DATE_MODIFIED,
                    MediaStore.Audio.AudioColumns.DURATION
                )
                // A null selection asks for every audio row, newest modification first.
                val whereClause = null
                val orderBy = MediaStore.Audio.AudioColumns.DATE_MODIFIED + " DESC"
                BaseApplication.mApp.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    columns,
                    whereClause,
                    null,
                    orderBy
                )?.use {
                    val data = it.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
                    val duration = it.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)

                    while (it.moveToNext()) {
                        val path = it.getString(data)
                        var durationMs = it.getLong(duration)

                        // Rows whose file is missing or fails isAudio are skipped without being
                        // deleted. Only existing audio files of 1024 bytes or less reach the
                        // delete branch.
                        if (File(path).exists() && path.isAudio()) {
                            // Files of 1 KB or less are deleted from disk
                            if (File(path).length() > 1024) {
                                try {
                                    // A zero duration from the media store is replaced by the
                                    // duration read from the file itself. If that read fails, the
                                    // exception is swallowed and the item is kept with duration 0.
                                    if (durationMs == 0L) {
                                        MediaMetadataRetriever().let { mediaMetadataRetriever ->
                                            try {
                                                mediaMetadataRetriever.setDataSource(path)
                                                durationMs =
                                                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                                            } finally {
                                                mediaMetadataRetriever.release()
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                                // size_on_disk is in whole kilobytes by integer division: a
                                // 5000-byte file gives 4.
                                mutableList.add(FileMusicLocal(path = path,
                                    name = File(path).name,
                                    duration = durationMs,
                                    size_on_disk = File(path).length() / 1024))

                            } else {
                                File(path).delete()
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                loge(e)
            }
        }
        return mutableList as ArrayList<FileMusicLocal>
    }

    suspend fun loadVideoFromStorage(): ArrayList<FileVideoLocal> {
        val mutableList = mutableListOf<FileVideoLocal>()
        withContext(Dispatchers.IO) {
            try {
                val columns = arrayOf(
                    MediaStore.Video.VideoColumns._ID,
                    MediaStore.Video.VideoColumns.ARTIST,
                    MediaStore.Video.VideoColumns.TITLE,
                    MediaStore.Video.VideoColumns.DATA,
                    MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DURATION
                )
                val whereClause = null
                // Rows are ordered by modification date, newest first.
                val orderBy = MediaStore.Audio.AudioColumns.DATE_MODIFIED + " DESC"
                BaseApplication.mApp.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    columns,
                    whereClause,
                    null,
                    orderBy
                )?.use {
                    val data = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA)
                    val duration = it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)

                    while (it.moveToNext()) {
                        val path = it.getString(data)
                        var durationMs = it.getLong(duration)

                        // Unlike the audio scan, this scan keeps a stored duration of 0 as it is,
                        // and it never deletes small files.
                        if (File(path).exists() && path.isVideo()) {
                                mutableList.add(FileVideoLocal(path = path,
                                    name = File(path).name,
                                    duration = durationMs,
                                    size_on_disk = File(path).length() / 1024))
                        }
                    }
                }

            } catch (e: Exception){
                loge(e)
            }
        }
        return mutableList as ArrayList<FileVideoLocal>
    }


    /**
     * Replaces the item at pos and clears isPlaying on every other item, mutating listToSearch in
     * place. It then passes back only the items whose name contains textSearch, ignoring case; for
     * example, "ab" matches "Cabin.mp3". onSuccess runs synchronously.
     */
    fun changeStateItem(textSearch: String,
                        pos: Int,
                        item: FileMusicLocal,
                        listToSearch: ArrayList<FileMusicLocal> = mListAudio.value ?: arrayListOf(),
                        onSuccess: (ArrayList<FileMusicLocal>) -> Unit) {
        // When pos equals the size, this check passes but no slot matches in the loop, so every
        // item is simply marked not playing.
        if (listToSearch.size < pos) return
        if (listToSearch.isEmpty()) return
        for (i in 0 until listToSearch.size) {
            if (i == pos) {
                listToSearch[pos] = item
            } else {
                listToSearch[i].isPlaying = false
            }
        }
        val result = ArrayList<FileMusicLocal>()
        listToSearch.forEach {
            if (it.name.toLowerCase().contains(textSearch.toLowerCase())) {
                result.add(it)
            }
        }
        onSuccess.invoke(result)
    }


    /**
     * Unlike loadAudioFromStorage, each row's duration here comes from reading the file with
     * MediaMetadataRetriever. A row whose read fails is logged and left out, so the stored
     * duration is never used.
     */
    suspend fun getAudioWithFolder(folder: String): ArrayList<FileMusicLocal> {
        val mutableList = mutableListOf<FileMusicLocal>()
        withContext(Dispatchers.IO) {
                val columns = arrayOf(
                    MediaStore.Audio.AudioColumns._ID,
                    MediaStore.Audio.ArtistColumns.ARTIST,
                    MediaStore.Audio.AudioColumns.TITLE,
                    MediaStore.Audio.AudioColumns.DATA,
                    MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                    MediaStore.Audio.AudioColumns.DATE_MODIFIED,
                    MediaStore.Audio.AudioColumns.DURATION
                )
                // The bound argument makes this a prefix match: the folder "/a/b" becomes
                // "/a/b/%", which includes files in its subfolders. The DISPLAY_NAME clauses keep
                // only the listed audio extensions.
                val whereClause = MediaStore.MediaColumns.DATA + " LIKE ?" +
                        " AND (" + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.mp3'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.wav'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.wma'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.mp2'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.aac'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.ac3'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.au'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.ogg'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.m4a'" +
                        " OR " + MediaStore.MediaColumns.DISPLAY_NAME + " LIKE '%.flac')"
                val order = MediaStore.Audio.AudioColumns.DATE_MODIFIED + " DESC"


            try {
                BaseApplication.mApp.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    columns,
                    whereClause,
                    arrayOf(folder + "/" + "%"),
                    order
                )?.use { cursor ->
                    val data = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
                    val duration = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(data)
                        val durationMs = cursor.getLong(duration)
                        val file = File(path)

                       val mediaMetadataRetriever = MediaMetadataRetriever()
                       try{
                           mediaMetadataRetriever.setDataSource(path)
                           val durationSong = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                           // The existence and isAudio checks run only after the metadata read has
                           // succeeded.
                           if (file.exists() && path.isAudio()) {
                               mutableList.add(FileMusicLocal(path = path,
                                   name = file.name,
                                   duration = durationSong,
                                   size_on_disk = file.length() / 1024))
                           }
                       } catch (e: Exception){
                           loge(e)
                       } finally {
                           mediaMetadataRetriever.release()
                       }

                    }
                }
            } catch (e: Exception) {
                loge(e)
            }
        }
        return mutableList as ArrayList<FileMusicLocal>
    }


        /**
         * Example: if 10 items are already posted, the scan finds 10, and notifySdCard is false,
         * nothing is posted, even if a file was replaced by another. Passing forceUpdate posts the
         * result regardless and leaves notifySdCard unchanged.
         */
        fun loadListFileAudio(forceUpdate: Boolean = false) {
            launch {
                val listAudio = loadAudioFromStorage()

                if (forceUpdate) {
                    mListAudio.postValue(listAudio)
                    return@launch
                }

                when {
                    (mListAudio.value?.size != listAudio.size || notifySdCard) -> {
                        notifySdCard = false
                        mListAudio.postValue(listAudio)
                    }
                }
            }
        }

        /**
         * notifyAdapter is called only when at least one merge item was playing, so an idle list
         * causes no adapter refresh.
         */
        fun setAllListMergePause(notifyAdapter: () -> Unit) {
            if (mListMerge.all { !it.isPlaying }) return
                for (item in mListMerge) {
                    item.isPlaying = false
                }
            notifyAdapter.invoke()
        }

    /**
     * The items are changed in place, and the same list is posted again so that observers run even
     * though the reference is unchanged.
     */
    fun setAllListPause() {
        if (isNoItemPlaying()) return
        val list = mListAudio.value

        list?.forEach {
            it.isPlaying = false }
        mListAudio.postValue(list)

    }
    }
