/*
 * Shows a grid of local videos and lets the user preview one in an overlay or pick one to open the
 * video-to-MP3 screen, either from the grid or from a fresh camera capture. setUp wires the
 * binding, view model, adapter and list observer, then asks the view model to load videos. Tapping
 * preview blurs the root layout and loads the file into a lazily built AppPlayer, but the overlay
 * appears only once AppPlayerImpl hears that loading finished. The overlay's visibility is the
 * shared state that back handling, pause and resume all check. Dismissing the overlay removes the
 * blur and stops and releases the player.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video

import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.widget.FrameLayout
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapter
import com.telmevel.musiceditor.base.adapter.GridSpacingDecoration
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentSelectVideoBinding
import com.telmevel.musiceditor.model.FileVideoLocal
import com.telmevel.musiceditor.utils.AppPlayer
import com.telmevel.musiceditor.utils.audio_focus.AudioHelper
import com.telmevel.musiceditor.utils.extension.invisible
import com.telmevel.musiceditor.utils.extension.isVisible
import com.telmevel.musiceditor.utils.extension.loge
import com.telmevel.musiceditor.utils.extension.visible

import java.io.File

import jp.wasabeef.blurry.Blurry

import unnamed.SelectVideoAudioFocusListener
import unnamed.SelectVideoListObserver

class SelectVideoFragment :
    BaseFragment<FragmentSelectVideoBinding, SelectVideoViewModel>(SelectVideoViewModel::class.java),
    SelectVideoListener.DatabindingLisenter, BaseAdapter.ListItemListener {
    var isPauseByAudioFocus = false
    /**
     * Built on first use: bound to this fragment's lifecycle, reporting load events to
     * AppPlayerImpl and routing audio-focus changes through SelectVideoAudioFocusListener, which
     * is given this fragment.
     */
    val appPlayer: AppPlayer by lazy {
        val player = AppPlayer()
        player.bindToLifecycle(this)
        player.setListener(AppPlayerImpl())
        player.setAudioHelper(AudioHelper(SelectVideoAudioFocusListener(this)))
        return@lazy player
    }
    /**
     * Request code for the camera capture; onActivityResult handles only results that carry it.
     */
    private val videoRequestCode = 9012

    /**
     * Grid adapter over item_select_video rows, with this fragment registered as its
     * ListItemListener.
     */
    internal val adapterVideo: BaseAdapter by lazy {
        val _adapter = BaseAdapter(layoutInflater, R.layout.item_select_video)
        _adapter.setListener(this)
        return@lazy _adapter
    }

    /**
     * While the preview overlay is showing, back closes only the overlay; otherwise normal back
     * navigation runs.
     */
    override fun onBackPressed() {
        if (requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).isVisible()) {
            onClickDismissVideo()
        } else
            super.onBackPressed()
    }

    override fun onClickActionVideo() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // The capture is started from the host activity, tagged with videoRequestCode.
        requireActivity().startActivityForResult(takeVideoIntent, videoRequestCode)
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickDismissVideo() {
        // Hides the overlay at once; player teardown and blur removal are posted to the root
        // layout so they run after the current frame.
        requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).invisible()
        view?.findViewById<ConstraintLayout>(R.id.clRootVideo)?.post {
            appPlayer.stop()
            appPlayer.release()
            try {
                // Removes the blur layer added in onClickItemPreview and puts the root back on a
                // fixed solid background colour.
                Blurry.delete(view?.findViewById(R.id.clRootVideo))
                view?.findViewById<ConstraintLayout>(R.id.clRootVideo)
                    ?.setBackgroundColor(Color.parseColor("#222345"))
                Blurry.delete(view?.findViewById(R.id.clRootVideo))
            } catch (e: NullPointerException) {
            }
        }
    }

    override fun onClickItemEdit(item: FileVideoLocal) {
        openVideoToMp3(item)
    }

    override fun onClickItemPreview(item: FileVideoLocal) {
        // Blurs the root layout asynchronously, fading in over 500 ms behind the preview; the tint
        // has zero alpha, so it adds no colour.
        Blurry.with(context).radius(6).sampling(3).color(Color.argb(0, 251, 251, 251)).async()
            .animate(500).onto(view?.findViewById<ConstraintLayout>(R.id.clRootVideo))
        // Player setup waits until the video view has been laid out; the overlay stays hidden
        // until AppPlayerImpl.onLoadComplete shows it.
        view?.findViewById<VideoView>(R.id.videoView)?.post {
            appPlayer.setPlayerView(binding.playerView)
            appPlayer.init(item.path)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Reading appPlayer here builds it if no preview ever ran, then stops and releases it.
        appPlayer.stop()
        appPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Only a visible preview is paused, and the lifecycle-pause flag is set before pausing;
        // onResume clears it again.
        if (requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).isVisible()) {
            appPlayer.setPauseByLifecycle(true)
            pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause in reverse order: playback resumes first, then the lifecycle-pause flag
        // is cleared.
        if (requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).isVisible()) {
            appPlayer.play()
            appPlayer.setPauseByLifecycle(false)
        }
    }

    fun pauseVideo(isUseAudioFocus: Boolean = true) {
        appPlayer.pause(isUseAudioFocus)
    }

    fun seekToVideo(current: Long) {
        // Passes the target position together with whether the video is playing right now.
        appPlayer.seek(current, appPlayer.isPlayingVideo())
    }

    override fun setUp() {
        binding.listener = this
        binding.viewmodel = viewmodelF
        viewmodelF.onAttachView(this)
        // The spacing decoration takes its span count from rcvVideo's layout manager, so that list
        // must use a GridLayoutManager or the cast throws.
        var recyclerView: RecyclerView? = view?.findViewById<RecyclerView>(R.id.rcvVideo)
        recyclerView?.let {
            val mLayoutManager = requireView().findViewById<RecyclerView>(R.id.rcvVideo)
                .layoutManager as GridLayoutManager
            val spanCount =
                mLayoutManager.spanCount
            val spacing = 4
            it.addItemDecoration(
                GridSpacingDecoration(
                    spacing, spanCount, 4
                )
            )
        }
        // The adapter is attached before the list observer is registered and before loadVideo
        // starts the load.
        view?.findViewById<RecyclerView>(R.id.rcvVideo)?.adapter = adapterVideo
        viewmodelF.mListVideo.observe(viewLifecycleOwner, SelectVideoListObserver(this))
        viewmodelF.loadVideo()
    }

    fun openVideoToMp3(item: FileVideoLocal) {
        // FileVideoLocal goes into the bundle under KEY_EXTRA_DATA; bundleOf accepts it only if it
        // is Parcelable or Serializable.
        navigateTo(
            R.id.action_videoFragment_to_videoToMp3Fragment, bundleOf(
                Pair("KEY_EXTRA_DATA", item)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_video
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == videoRequestCode && data?.data != null) {
            val videoUri = data.data!!
            val path: String? = videoUri.path
            // Fallback model built from the URI path alone, kept unless the query produces
            // something better.
            var mVideo = FileVideoLocal(path ?: "")
            try {
                // Looks up the captured video's file path and duration in MediaStore; use closes
                // the cursor afterwards.
                requireContext().contentResolver.query(
                    videoUri, arrayOf(
                        MediaStore.Video.Media.DATE_MODIFIED,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH,
                        MediaStore.Video.Media.HEIGHT
                    ), null, null, null
                )?.use { cursor ->
                    val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    val durationColumn =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DURATION)
                    val widthColumn =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
                    val heightColumn =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
                    // Only the first row is read.
                    cursor.moveToFirst()
                    val path = cursor.getString(pathColumn)
                    val width = cursor.getInt(widthColumn)
                    val height = cursor.getInt(heightColumn)
                    val duration = cursor.getLong(durationColumn)
                    val file = File(path)
                    // The richer model replaces the fallback only for an existing file with a
                    // non-zero duration; size_on_disk is in KiB by integer division, so 5,000,000
                    // bytes gives 4882.
                    if (file.exists() && duration != 0L) {
                        mVideo = FileVideoLocal(
                            path = path,
                            name = file.name,
                            duration = duration,
                            size_on_disk = file.length() / 1024
                        )
                    }
                } ?: run {
                    // A null cursor also leaves a model built from the URI path.
                    mVideo = FileVideoLocal(videoUri.path ?: "")
                }
            } catch (e: Exception) {
                // A provider without a path column, or with no row, leaves the fallback model.
            }
            // Navigation happens in every handled case, with either the MediaStore-backed model or
            // the fallback.
            openVideoToMp3(mVideo)
        }
    }

    inner class AppPlayerImpl : AppPlayer.IAppPlayerListener {
        override fun onLoadComplete() {
            super.onLoadComplete()
            loge("onLoadComplete : ${System.currentTimeMillis()}")
            // Once loading finishes, the overlay is focused, shown and started on its next frame.
            view?.findViewById<FrameLayout>(R.id.clPreviewVideo)?.post {
                requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).requestFocus()
                requireView().findViewById<FrameLayout>(R.id.clPreviewVideo).visible()
                appPlayer.play()
            }
        }

        override fun onLoadStart() {
            super.onLoadStart()
            // Logs only timestamps; comparing this line with the onLoadComplete log gives the load
            // time.
            loge("onLoadStart : ${System.currentTimeMillis()}")
        }

        override fun onPlayerError() {
            super.onPlayerError()
        }

        override fun onProgressChange(progress: Long) {
            super.onProgressChange(progress)
        }

        /**
         * No action is taken when the video ends, so the overlay stays open until it is dismissed.
         */
        override fun onVideoEnd() {
        }
    }
}
