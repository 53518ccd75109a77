/*
 * Previews a reversed audio file passed in the KEY_EXTRA_DATA argument and lets the user save or
 * discard it. setUp stores the file in the view model and asks the wave view to load it. The media
 * player is created only when loading completes. After that, a main-thread runnable keeps the wave
 * progress in step with playback, and it is started and stopped by the shared isPlayingAudio
 * state. Saving depends on a subscription status read in onResume. Leaving through detach, destroy
 * or the back dialog deletes the file unless save has marked it to keep.
 */
package com.telmevel.musiceditor.ui.more.reverse

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentReverseBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.dialog.ExitEditDialog
import com.telmevel.musiceditor.utils.wave.AudioWaveView
import java.io.File
import unnamed.ClearHandlerCallbacksAction

class ReverseFragment :
    BaseFragment<FragmentReverseBinding, ReverseViewModel>(ReverseViewModel::class.java),
    ReverseListener.DatabindingLisenter {
    /**
     * Set only by a successful save; while it is false, deleteUnsavedAudio removes the file.
     */
    private var saved = false
    /**
     * Duration cached once the player is created. It bounds the forward jump and stands in for the
     * player duration inside the runnable.
     */
    private var durationRoot = 0
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1 ms on the main looper. It stops only when its callbacks are removed
     * or the duration reads 0, in which case it returns without reposting.
     */
    internal val runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer?.duration == 0) {
                return
            }
            val position = mediaPlayer?.currentPosition ?: 0
            // loop back to the start when playback is about to reach the end
            if (position + 150 >= (mediaPlayer?.duration ?: durationRoot)) {
                // Example: with duration 30000 ms and position 29860, 29860 + 150 = 30010 ≥ 30000,
                // so playback jumps to 0.
                mPlayer?.seekTo(0)
            }
            binding!!.waveView.setProgress(mPlayer?.currentPosition?.toFloat() ?: 0F)
            handler.postDelayed(this, 1)
        }
    }
    /**
     * Refreshed from preferences in each onResume, so a status changed on another screen counts
     * when the user comes back.
     */
    private var subscriptionStatus: String = ""
    override fun setUp() {
        // Cleared on every setup so a new screen starts unflagged.
        isBackReverse = false
        binding!!.listener = this
        binding!!.viewmodel = viewmodelF
        viewmodelF?.onAttachView(this)
        viewmodelF?.apply {
            // If the argument is absent, nothing below runs: the wave view gets no path and no
            // listeners.
            this@ReverseFragment.arguments?.getParcelable<FileMusicLocal>("KEY_EXTRA_DATA")
                ?.let { music ->
                    mAudioReverse = music
                    binding!!.audio = mAudioReverse
                    mAudioReverse?.let {
                        // Posted to the view's queue so loading starts after the current setup
                        // pass finishes.
                        binding!!.waveView.post {
                            binding!!.waveView.setAudioPath(it.path)
                        }
                    }
                    binding!!.waveView.setAudioListener(object :
                        AudioWaveView.IAudioListener {
                        @SuppressLint("SetTextI18n")
                        override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
                            // Marks the screen as loading; the text change is posted so it runs on
                            // the UI thread.
                            isLoadAudio.set(true)
                            this@ReverseFragment.view?.findViewById<TextView>(R.id.tvProgress)?.post {
                                this@ReverseFragment.view?.findViewById<TextView>(R.id.tvProgress)?.text =
                                    "Loading $progress%"
                            }
                        }

                        override fun onLoadingAudioComplete() {
                            // The player is built only here, after the waveform is ready. Until
                            // then, the null-safe mediaPlayer calls in rewind and forward do
                            // nothing.
                            isLoadAudio.set(false)
                            viewmodelF.mAudioReverse?.let {
                                initMediaPlayer(it)
                                durationRoot = mediaPlayer?.duration ?: 0
                                binding!!.waveView.setProgress(0F)
                            }
                        }

                        override fun onLoadingAudioError(exceptionError: Exception?) {
                            isLoadAudio.set(true)
                            showMessage(R.string.this_audio_error_please_try_another)
                        }
                    })
                    binding!!.waveView.setInteractedListener(object :
                        AudioWaveView.IInteractedListener {
                        override fun onStartFling() {

                        }

                        // Any touch on the bar pauses playback first.
                        override fun onTouchDownAudioBar(touchProgress: Float, touchInBar: Boolean) {
                            pause()
                        }

                        override fun onTouchReleaseAudioBar(touchProgress: Float, touchInBar: Boolean) {

                        }

                        override fun onStopFling(isForcedStop: Boolean) {

                        }

                        override fun onAudioBarScaling() {

                        }

                        override fun onRangerChanging(
                            minProgress: Float,
                            maxProgress: Float,
                            adjustMode: AudioWaveView.AdjustMode?
                        ) {

                        }

                        override fun onClickAudioBar(touchProgress: Float, touchInBar: Boolean) {

                        }

                        override fun onProgressThumbChanging(
                            progress: Float,
                            progressAdjustMode: AudioWaveView.ProgressAdjustMode?
                        ) {
                            // seekTo always follows the thumb, but the player seeks only when the
                            // thumb is moved or edited, and such a drag pauses playback if it is
                            // playing.
                            seekTo = progress.toInt()
                            val isAdjust =
                                if (progressAdjustMode == AudioWaveView.ProgressAdjustMode.ADJUST_BY_MOVING
                                    || progressAdjustMode == AudioWaveView.ProgressAdjustMode.ADJUST_BY_EDIT_THUMB
                                ) {
                                    true
                                } else {
                                    false
                                }
                            if (isAdjust) {
                                mPlayer?.seekTo(seekTo)
                            }
                            if (MainActivity.isPlayingAudio.value == true && isAdjust) {
                                pause()
                            }

                        }

                    })
                }
        }
        // Each true emission posts the runnable; any other value, null included, goes to
        // ClearHandlerCallbacksAction.
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying == true) {
                handler.post(runnable)
            } else {
                ClearHandlerCallbacksAction(this, isPlaying)()
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reverse
    }

    override fun onClickSave() {
        // Only a stored status other than the two excluded values counts as subscribed; anything
        // else shows a toast and opens a subscription screen.
        if (subscriptionStatus != "" && subscriptionStatus != "Not_Subscription") { //subscription is active
            // Marked before the restart so the exit cleanup keeps the file.
            // makeRestartActivityTask relaunches the current activity as the root of a cleared
            // task.
            saved = true
            showMessage(getString(R.string.save_file_success))
            val component = activity?.intent?.component
            val restartIntent = Intent.makeRestartActivityTask(component)
            activity_!!.startActivity(restartIntent)
        } else {
            Toast.makeText(
                activity_!!,
                "You have to subscribe to save Reverse Video!",
                Toast.LENGTH_SHORT
            ).show()
            // The preference flag picks between the two subscription screens; only the second one
            // gets the showSub2 extra.
            if (SharePreferenceUtils.getBooleanValue("day_check_7_show", activity_!!)) {
                startActivity(Intent(activity_!!, Sub7HomeActivity::class.java))
            } else {
                startActivity(
                    Intent(
                        activity_!!,
                        SubHomeActivity::class.java
                    ).putExtra("showSub2", true)
                )
            }

        }
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickPlayPause() {
        // Stops any wave scrolling, then copies the shared playing state into the audio item
        // before playPauseAudio receives it.
        binding!!.waveView.stopFling()
        viewmodelF.mAudioReverse?.let { audio ->
            audio.playing = MainActivity.isPlayingAudio.value ?: false
            playPauseAudio(audio)
        }

    }

    override fun onClickRewind() {
        // Steps back 5000 ms and stops at 0: position 7200 gives 2200, and position 3000 gives 0.
        seekTo = (mediaPlayer?.currentPosition ?: 0)
            .takeIf { it >= 5000 }?.minus(5000)
            ?: 0
        // While paused, the wave progress is set here directly; during playback the runnable
        // updates it.
        if (MainActivity.isPlayingAudio.value == false){
            binding!!.waveView.setProgress(seekTo.toFloat())
        }
        mediaPlayer?.seekTo(seekTo)
    }

    override fun onClickForward() {
        // Steps forward 5000 ms and stops at durationRoot: with durationRoot 60000, position 50000
        // gives 55000 and position 56000 gives 60000.
        seekTo = (mediaPlayer?.currentPosition ?: 0)
            .takeIf { it < durationRoot - 5000 }?.plus(5000)
            ?: durationRoot
        if (MainActivity.isPlayingAudio.value == false){
            binding!!.waveView.setProgress(seekTo.toFloat())
        }
        mediaPlayer?.seekTo(seekTo)
    }

    /**
     * Called from the back dialog, onDetach and onDestroy. Once the file is gone, the exists check
     * turns later calls into no-ops.
     */
    private fun deleteUnsavedAudio() {
        if (!saved) {
            val audioToDelete = File(viewmodelF.mAudioReverse?.path)
            if (audioToDelete.exists()) {
                audioToDelete.delete()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        deleteUnsavedAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteUnsavedAudio()
    }

    override fun onBackPressed() {
        // The first lambda runs on confirm: it deletes the file, sets isBackReverse, then performs
        // the base back navigation. The empty second lambda keeps the user on this screen.
        ExitEditDialog(requireContext()).setUpData({
            deleteUnsavedAudio()
            isBackReverse = true
            super.onBackPressed()
        }, {}).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Called with null here as well as from the observer, so view teardown goes through the
        // same action.
        ClearHandlerCallbacksAction(this, null)()
    }

    override fun onResume() {
        super.onResume()
        subscriptionStatus =
            SharePreferenceUtils.getStringValue("Status_Subscription", activity_!!)
    }


    companion object {
        /**
         * Shared across instances; set true only inside the confirmed back dialog, before
         * navigating away.
         */
        var isBackReverse = false
    }
}
