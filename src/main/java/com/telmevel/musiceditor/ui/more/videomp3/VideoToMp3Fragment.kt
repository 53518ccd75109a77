/*
 * Lets the user trim a video with a cut bar while previewing it, then hands the chosen range to a
 * loading screen for conversion to MP3. setUp takes the video from the arguments into the view
 * model, wires the three cut-bar listeners and initialises the player. Trim start, trim end,
 * cursor position and the edit flag live in the view model. The cut-bar callbacks, the playback
 * runnable and export all read and write those same values. During playback a self-reposting
 * runnable on the main handler keeps the bar's cursor in step with the player and loops back at
 * the trim end.
 */
package com.telmevel.musiceditor.ui.more.videomp3

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentVideoToMp3Binding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.AppPlayer
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.audio_focus.AudioHelper
import com.telmevel.musiceditor.utils.dialog.ExitEditDialog
import com.telmevel.musiceditor.utils.widget.VideoCutBar
import kotlinx.android.synthetic.main.fragment_video_to_mp3.*

class VideoToMp3Fragment : BaseFragment<FragmentVideoToMp3Binding, VideoToMp3ViewModel>(
    VideoToMp3ViewModel::class.java
),
    VideoToMp3Listener.DatabindingLisenter {

    var subscriptionStatus = ""
    // Created on first access, which happens in setUp's seekToVideo before init. It is bound to
    // this fragment's lifecycle, and its AudioHelper is given pauseVideo as the callback.
    val appPlayer by lazy {
        AppPlayer().apply {
            bindToLifecycle(this@VideoToMp3Fragment)
            listener = AppPlayerImpl()
            audioHelper = AudioHelper { pauseVideo() }
        }
    }

    inner class AppPlayerImpl : AppPlayer.IAppPlayerListener {
        override fun onLoadStart() {
            super.onLoadStart()
        }

        /**
         * Pausing right after loading leaves the video still until the user presses play.
         */
        override fun onLoadComplete() {
            super.onLoadComplete()
            pauseVideo()

        }

        override fun onVideoEnd() {
            super.onVideoEnd()
        }

        override fun onPlayerError() {
            super.onPlayerError()
        }

        override fun onProgressChange(position: Long) {
            super.onProgressChange(position)
        }
    }

    fun releasePlayer() {
        appPlayer.release()
    }

    fun durationVideo(): Long? {
        return appPlayer.duration
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    // Pauses first so the video stays stopped if the user cancels the dialog. The empty second
    // lambda is the cancel path. Stop and release run only when the user confirms or there are no
    // edits.
    override fun onBackPressed() {
        pauseVideo()
        if (viewmodelF.isEdit)
            ExitEditDialog(requireContext()).setUpData({
                super.onBackPressed()
                appPlayer.stop()
                releasePlayer()
            }, {}).show()
        else {
            super.onBackPressed()
            appPlayer.stop()
            releasePlayer()
        }
    }

    override fun onClickCancelExport() {
        onBackPressed()
    }

    // subscriptionStatus is refreshed in onResume. An empty value or "Not_Subscription" shows a
    // toast and opens a subscription screen, chosen by the "day_check_7_show" flag. Any other
    // value skips the empty branch and falls through to the export.
    override fun onClickExportMp3() {
        if (subscriptionStatus != "" && subscriptionStatus != "Not_Subscription") {

        } else {
            Toast.makeText(activity, "You have to subscribe to convert Video To Mp3!", Toast.LENGTH_SHORT).show()
            if (SharePreferenceUtils.getBooleanValue("day_check_7_show", activity)) {
                startActivity(
                    Intent(
                        activity, Sub7HomeActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        activity, SubHomeActivity::class.java
                    ).putExtra("showSub2", true)
                )
            }
            return
        }
        val fileMusicLocal = FileMusicLocal()
        // These !! throw if video or any of these fields is null.
        fileMusicLocal.path = viewmodelF.video?.path!!
        fileMusicLocal.name = viewmodelF.video?.name!!
        fileMusicLocal.duration = viewmodelF.video?.duration!!
        fileMusicLocal.size_on_disk = viewmodelF.video?.size_on_disk!!
        fileMusicLocal.cutFrom = viewmodelF.trimStart
        fileMusicLocal.cutTo = viewmodelF.trimEnd
        // For example, a trim of 2000 to 7000 gives a timeCutDuration of 5000.
        fileMusicLocal.timeCutDuration = viewmodelF.trimEnd - viewmodelF.trimStart
        navigateTo(
            R.id.action_videoToMp3Fragment_to_loadingFragment,
            bundleOf(
                "KEY_EXTRA_DATA" to fileMusicLocal,
                "KEY_EXTRA_TYPE_HANDLE" to AppConstants.TYPE_HANDLE_VIDEO_TO_MP3
            )
        )

    }

    override fun onClickPlayPauseVideo() {
        appPlayer.media?.let {
            if (it.isPlaying) {
                pauseVideo()
            } else {
                // Removing before posting means a second play click never leaves two copies of the
                // runnable reposting themselves.
                mainHandler.removeCallbacks(runnableTrim)
                mainHandler.post(runnableTrim)
                Glide.with(requireContext()).load(R.drawable.ic_pause_video)
                    .into(imvPlayPause)
                appPlayer.play()
            }
        }
    }
    inner class TrimRangeChangeImpl : VideoCutBar.OnCutRangeChangeListener {

        override fun onStartTouchBar() {
            super.onStartTouchBar()
        }

        override fun onRangeChanging(
            bar: VideoCutBar?,
            minValue: Long,
            maxValue: Long,
            pixel: Int,
        ) {
            super.onRangeChanging(bar, minValue, maxValue, pixel)
        }

        override fun onRangeChanged(
            bar: VideoCutBar?, minValue: Long, maxValue: Long, thumbIndex: Int
        ) {
            super.onRangeChanged(bar, minValue, maxValue, thumbIndex)
            // Stores the new range, then moves playback to the new start and pauses. For example,
            // dragging the thumbs to 3000 and 8000 sets trimDuration to 5000 and seeks to 3000.
            viewmodelF.trimStart = minValue
            viewmodelF.trimEnd = maxValue
            viewmodelF.trimDuration = viewmodelF.trimEnd - viewmodelF.trimStart
            seekToVideo(minValue)
            pauseVideo()
            viewmodelF.isEdit = true
        }

        override fun onStopTouchBar() {
            super.onStopTouchBar()
        }
    }

    inner class ControllerImpl : VideoCutBar.ControllerListener {
        override fun onTouchDown(touchProgress: Float, touchInBar: Boolean) {

        }

        override fun onTouchRelease(
            touchProgress: Float,
            touchInBar: Boolean,
        ) {
            // If a thumb was being dragged, the cursor snaps to the bar's minimum progress.
            // Otherwise a tap moves the cursor only when it lands strictly between trimStart and
            // trimEnd and above 0. Taps outside that range are ignored.
            if (touchInBar && binding.vcbTrim.isThumbMoving) {
                binding.vcbTrim.centerProgress = binding.vcbTrim.minProgress
                viewmodelF.centerProgress = binding.vcbTrim.minProgress.toLong()
                seekToVideo(binding.vcbTrim.minProgress.toLong())
                viewmodelF.isEdit = true
            } else if (touchInBar) {
                if (touchProgress > 0 && touchProgress < viewmodelF.trimEnd && touchProgress > viewmodelF.trimStart) {
                    binding.vcbTrim.centerProgress = touchProgress
                    viewmodelF.centerProgress = touchProgress.toLong()
                    seekToVideo(touchProgress.toLong())
                }
            }
        }

        override fun onProcessToPixel(pixel: Float) {

        }

    }

    inner class TrimLoadingImpl : VideoCutBar.ILoadingListener {
        override fun onLoadingStart() {
            super.onLoadingStart()
            showLoading()
        }

        override fun onLoadingComplete() {
            super.onLoadingComplete()
            hideLoading()
            // Restores the range and cursor from the view model once the bar's frames are loaded,
            // so values kept there survive a rebuilt view.
            binding.vcbTrim.setRangeProgress(viewmodelF.trimStart,
                viewmodelF.trimEnd)
            binding.vcbTrim.centerProgress = viewmodelF.centerProgress.toLong().toFloat()
            seekToVideo(viewmodelF.centerProgress)
        }

        override fun onLoadingError() {
            super.onLoadingError()
            hideLoading()
        }
    }

    // Keeps the cut bar in sync with playback and loops back to the trim start at the trim end
    private val runnableTrim = object : Runnable {
        override fun run() {
            // Reposts itself every 14 ms for as long as the player has media. pauseVideo does not
            // remove it, so while paused it keeps copying the player's position into the bar. Once
            // the position comes within 100 of trimEnd, it jumps back to trimStart. For example,
            // with trimEnd 5000 it loops once the position reaches 4900.
            appPlayer.media?.let {
                if (it.currentPosition >= viewmodelF.trimEnd - 100) {
                    viewmodelF.centerProgress = viewmodelF.trimStart
                    binding.vcbTrim.centerProgress = viewmodelF.trimStart.toFloat()
                    seekToVideo(viewmodelF.trimStart)
                } else {
                    binding.vcbTrim.centerProgress = it.currentPosition.toFloat()
                    viewmodelF.centerProgress = it.currentPosition
                }
                mainHandler.postDelayed(this, 14) // 14ms
            }
        }

    };

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // pauseByLifecycle marks a pause caused by the fragment going to the background rather
        // than by the user.
        if (appPlayer.isPlayingVideo) {
            appPlayer.pauseByLifecycle = true
            pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume, so a subscription bought on the subscription screen takes effect
        // when the user returns.
        subscriptionStatus =
            SharePreferenceUtils.getStringValue("Status_Subscription", activity)
        // Playback resumes only if the player still reports isPlayingVideo after the pause in
        // onPause.
        if (appPlayer.isPlayingVideo) {
            appPlayer.play()
            appPlayer.pauseByLifecycle = false
        }


    }

    fun pauseVideo() {
        Glide.with(requireContext()).load(R.drawable.ic_play_button_white)
            .into(imvPlayPause)
        appPlayer.pause()
    }

    fun resetVideo() {
        appPlayer.seek(0, true)
    }

    fun seekToVideo(current: Long) {
        // Passes the current playing state as the second argument of seek, unlike resetVideo,
        // which always passes true.
        appPlayer.seek(current, appPlayer.isPlayingVideo)
    }

    fun setSpeedVideo(value: Float) {
        appPlayer.speed = value
    }


    override fun getLayoutId(): Int = R.layout.fragment_video_to_mp3

    override fun setUp() {
        binding.listener = this
        binding.viewmodel = viewmodelF
        viewmodelF.apply {
            // The view model keeps its values across view recreation, and the trim defaults below
            // apply only while a value is still 0.
            video = arguments?.getParcelable("KEY_EXTRA_DATA")
            onAttachView(this@VideoToMp3Fragment)
        }
        binding.vcbTrim.rangeChangeListener = TrimRangeChangeImpl()
        binding.vcbTrim.loadingListener = TrimLoadingImpl()
        binding.vcbTrim.controllerListener = ControllerImpl()
        viewmodelF.video?.path?.let {
            binding.vcbTrim.setVideoPath(it, true)
        }

        val videoDuration = viewmodelF.video?.duration ?: 0L

        if (viewmodelF.trimStart == 0L) {
            viewmodelF.trimStart = (videoDuration * 0.0).toLong()
        }
        // For example, a duration of 60000 gives a trimEnd of 59900, which is 100 below the end.
        if (viewmodelF.trimEnd == 0L) {
            viewmodelF.trimEnd = (videoDuration * 1.0).toLong() - 100
        }
        // Seeks to the saved cursor before init, using the player created lazily on this first
        // access.
        seekToVideo(viewmodelF.centerProgress)

        viewmodelF.video?.path?.let {
            appPlayer.playerView = binding.playerView
            appPlayer.init(it)
        }


    }
}
