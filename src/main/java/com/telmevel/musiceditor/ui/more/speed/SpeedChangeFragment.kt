/*
 * Lets the user preview an audio clip at a chosen playback speed and pass it on for speed
 * conversion. The audio arrives as a parcelable argument. setUp wires the waveform, the speed
 * slider and the playback observers, and the waveform's load-complete callback creates the player
 * and records durationRoot. The slider value is stored in the view model, getPlaybackSpeed turns
 * it into a speed factor, and the output line shows the name with the original duration divided by
 * that factor. Saving requires a subscription status, then hands the audio and the chosen speed to
 * a loading screen.
 */
package com.telmevel.musiceditor.ui.more.speed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentSpeedChangeBinding
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.dialog.ExitEditDialog
import com.telmevel.musiceditor.utils.formatTime
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import com.telmevel.musiceditor.utils.extension.singleClick
import com.telmevel.musiceditor.utils.wave.AudioWaveView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import unnamed.SpeedUiUpdater

class SpeedChangeFragment : BaseFragment<FragmentSpeedChangeBinding, SpeedChangeViewModel>(SpeedChangeViewModel::class.java),
    SpeedChangeListener.DatabindingLisenter {
    override fun getLayoutId(): Int = R.layout.fragment_speed_change

    /**
     * Bound to the main looper so the progress runnable can update the waveform view directly.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    override fun onBackPressed() {
        // Only an edited speed asks for confirmation. Confirming passes the audio to
        // playPauseAudio with playing set to true before leaving, and cancelling does nothing.
        if (viewmodelF.isEdit.get()) ExitEditDialog(requireContext())
            .setUpData({
                viewmodelF.mAudioSpeed?.apply {
                    playing = true
                    playPauseAudio(this)
                }
                super.onBackPressed()
            }, {}).show()
        else super.onBackPressed()
    }

    /**
     * Re-posts itself every 20 ms while playing, moving the waveform thumb to the player position
     * and looping playback back to the start.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            // A zero duration returns without re-posting, which ends the loop until the playing
            // observer posts it again.
            if (mediaPlayer?.duration == 0) return
            var currentProgress = mediaPlayer?.currentPosition ?: 0
            // Looks 150 ms ahead so the loop restarts just before the end. For example, with
            // duration 10000, position 9860 becomes 10010 and seeks to 0.
            currentProgress += 150
            if (currentProgress >= (mediaPlayer?.duration ?: viewmodelF.durationRoot)) mPlayer?.seekTo(0)
            binding.waveView.progress = (mPlayer?.currentPosition ?: 0).toFloat()
            uiHandler.postDelayed(this, 20)
        }
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickForward() {
        val progress = binding.waveView.progress.toInt()
        val duration = viewmodelF.durationRoot
        // Jumps 5 s forward, clamped to durationRoot. With durationRoot 60000, progress 57000
        // gives 60000 and progress 20000 gives 25000.
        seekTo = if (progress < duration - 5000) progress + 5000 else duration
        // When nothing is playing the runnable is idle, so the thumb is moved here instead.
        if (MainActivity.isPlayingAudio.value == false) binding.waveView.progress = seekTo.toFloat()
        mediaPlayer?.seekTo(seekTo)
    }

    override fun onClickPlayPause() {
        binding.waveView.stopFling()
        speed = getPlaybackSpeed()
        viewmodelF.mAudioSpeed?.apply {
            playing = MainActivity.isPlayingAudio.value ?: false
            playPauseAudio(this)
        }
    }

    /**
     * Restores normal speed: slider step 4 maps to 1x, the edit flag clears, and the output time
     * returns to the original duration.
     */
    @SuppressLint("SetTextI18n")
    override fun onClickRefresh() {
        pause()
        seekTo = 0
        viewmodelF.isEdit.set(false)
        requireView().findViewById<RangeSeekBar>(R.id.rsbSpeed).setProgress(4f)
        requireView().findViewById<TextView>(R.id.tvCurrentSpeed).text = "${getPlaybackSpeed()}x"
        viewmodelF.timeOutput.postValue(viewmodelF.mAudioSpeed?.duration)
        // The thumb reset is delayed 200 ms, after the pause above.
        postDelayInTime({
            binding.waveView.progress = 0F
        }, 200L)
    }

    override fun onClickRewind() {
        val progress = binding.waveView.progress.toInt()
        // Jumps 5 s back, floored at 0. Progress 3000 gives 0, and 12000 gives 7000.
        seekTo = if (progress < 5000) 0 else progress - 5000
        if (MainActivity.isPlayingAudio.value == false) binding.waveView.progress = seekTo.toFloat()
        mediaPlayer?.seekTo(seekTo)
    }

    override fun onClickSave(view: View) {
        // An empty or "Not_Subscription" status blocks saving and opens a subscription screen,
        // chosen by the "day_check_7_show" preference.
        if (subscriptionStatus == "" || subscriptionStatus == "Not_Subscription")
        {
            Toast.makeText(activity, "You have to subscribe to Change Speed Video!", Toast.LENGTH_SHORT).show()
            if(SharePreferenceUtils.getBooleanValue("day_check_7_show",activity))
                startActivity(Intent(activity, Sub7HomeActivity::class.java))
            else
                startActivity(Intent(activity, SubHomeActivity::class.java).putExtra("showSub2",true))

        }
        else {
            // Inside singleClick the button is disabled, and the chosen speed is written onto the
            // audio before it is bundled for the loading screen.
            singleClick(view) {
                view.isEnabled = false
                viewmodelF.mAudioSpeed?.speedChange = getPlaybackSpeed()
                val data = bundleOf(
                    "KEY_EXTRA_DATA" to viewmodelF.mAudioSpeed,
                    "KEY_EXTRA_TYPE_HANDLE" to AppConstants.TYPE_HANDLE_SPEED
                )
                navigateTo(R.id.action_speedFragment_to_loadingFragment, data)
            }
        }

    }

    /**
     * Maps slider steps 1 to 7 to 0.25x, 0.5x, 0.75x, 1x, 2x, 3x and 4x. For example, step 5 gives
     * 2x, and any other value is returned unchanged as the factor.
     */
    fun getPlaybackSpeed(): Float {
        return when (viewmodelF.progressSpeed) {
            1f -> 0.25F
            2f -> 0.5F
            3f -> 0.75F
            4f -> 1F
            5f -> 2F
            6f -> 3F
            7f -> 4F
            else -> viewmodelF.progressSpeed
        }
    }
    /**
     * Re-read in onResume so that returning from a subscription screen sees the new status.
     */
    private var subscriptionStatus: String = ""
    override fun onResume() {
        super.onResume()
        subscriptionStatus = SharePreferenceUtils.getStringValue("Status_Subscription",activity)
    }
    override fun setUp() {
        binding.setListener(this)
        binding.viewmodel = viewmodelF
        viewmodelF.onAttachView(this)
        // Everything below depends on this argument. Without it, no name, time or waveform is set
        // up.
        viewmodelF.mAudioSpeed = arguments?.getParcelable("KEY_EXTRA_DATA")
        binding.audio = viewmodelF.mAudioSpeed
        viewmodelF.mAudioSpeed?.let {
            viewmodelF.nameOutput.postValue(
                FileUtils.getSpeedFilePath(it, "Music Editor/Speed").name
            )
            // Only filled when empty, so a duration already computed for a chosen speed is kept
            // when the view is rebuilt.
            if (viewmodelF.timeOutput.value == null) viewmodelF.timeOutput.postValue(it.duration)
            // Posted so the waveform is laid out before it loads audio.
            binding.waveView.post { setDataAudioWave(it, binding.waveView, viewmodelF.isLoadAudio) }
        }

        binding.waveView.setAudioListener(object : AudioWaveView.IAudioListener {
            override fun onLoadingAudio(progress: Int, isCreateCodec: Boolean) {
                viewmodelF.isLoadAudio.set(true)
                view?.findViewById<TextView>(R.id.tvProgress)?.post { view?.findViewById<TextView>(R.id.tvProgress)?.text = "Loading $progress%" }
            }

            override fun onLoadingAudioComplete() {
                viewmodelF.isLoadAudio.set(false)
                viewmodelF.mAudioSpeed?.let { audio ->
                    initMediaPlayer(audio)
                    // durationRoot comes from the player once loading ends, and it bounds forward
                    // seeks and the loop check.
                    viewmodelF.durationRoot = mediaPlayer?.duration ?: 0
                    binding.waveView.progress = 0F
                }
            }

            override fun onLoadingAudioError(exceptionError: Exception?) {
                // An error leaves the loading flag set and is told to the user.
                viewmodelF.isLoadAudio.set(true)
                showMessage(R.string.this_audio_error_please_try_another)
            }
        })

        binding.waveView.setInteractedListener(object :
            AudioWaveView.IInteractedListener {
            override fun onStartFling() {}
            override fun onStopFling(isForcedStop: Boolean) {}
            override fun onAudioBarScaling() {}
            override fun onProgressThumbChanging(progress: Float, progressAdjustMode: AudioWaveView.ProgressAdjustMode?) {
                seekTo = progress.toInt()
                // Only dragging or thumb editing seeks the player and pauses playback. Other
                // adjust modes just record seekTo.
                val isManual = progressAdjustMode == AudioWaveView.ProgressAdjustMode.ADJUST_BY_MOVING
                        || progressAdjustMode == AudioWaveView.ProgressAdjustMode.ADJUST_BY_EDIT_THUMB
                if (isManual) mPlayer?.seekTo(seekTo)
                if (MainActivity.isPlayingAudio.value == true && isManual) pause()
            }

            override fun onTouchDownAudioBar(touchProgress: Float, touchInBar: Boolean) {
                pause()
            }

            override fun onTouchReleaseAudioBar(touchProgress: Float, touchInBar: Boolean) {}
            override fun onRangerChanging(minProgress: Float, maxProgress: Float, adjustMode: AudioWaveView.AdjustMode?) {}
            override fun onClickAudioBar(touchProgress: Float, touchInBar: Boolean) {}
        })

        requireView().findViewById<RangeSeekBar>(R.id.rsbSpeed).setOnRangeChangedListener(object :
            OnRangeChangedListener {
            // Stores the raw slider value, which getPlaybackSpeed turns into a factor.
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                viewmodelF.progressSpeed = leftValue
            }

            // Touching the slider counts as an edit, pauses playback and rewinds to the start.
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                viewmodelF.isEdit.set(true)
                pause()
                seekTo = 0
                postDelayInTime({
                    binding.waveView.progress = 0F
                }, 200L)
            }

            @SuppressLint("SetTextI18n")
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                requireView().findViewById<TextView>(R.id.tvCurrentSpeed).text = "${getPlaybackSpeed()}x"
                // Output duration is the original divided by the factor; 60000 ms at 2x gives
                // 30000. This requires mAudioSpeed to be non-null, since the !! throws otherwise.
                viewmodelF.timeOutput.postValue((viewmodelF.mAudioSpeed?.duration!! / getPlaybackSpeed()).toLong())
            }
        })
        // Starts or stops the progress runnable as the shared playing flag changes, scoped to the
        // view lifecycle.
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner, { playing ->
            if (playing == true) uiHandler.post(progressRunnable)
            else uiHandler.removeCallbacks(progressRunnable)
        })
        // The output's name and its duration at the chosen speed share one line.
        val showOutput = { binding.tvNameTimeAudio.text = "${viewmodelF.nameOutput.value ?: ""}, ${formatTime(viewmodelF.timeOutput.value ?: 0L)}" }
        // A change to either value rebuilds the combined name and time text.
        viewmodelF.nameOutput.observe(this, { showOutput() })
        viewmodelF.timeOutput.observe(this, { showOutput() })
        postDelayInTime(SpeedUiUpdater(this), 300L)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the runnable so it no longer touches the binding after the view is gone.
        uiHandler.removeCallbacks(progressRunnable)
    }
}
