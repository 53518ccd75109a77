/*
 * Trims or cuts out a range of one audio file. setUp wires the binding and wave view, takes the
 * audio from the arguments and follows MainActivity.isPlayingAudio, which starts and stops a 10 ms
 * polling loop on the main thread. The range lives in the view model as minProgress and
 * maxProgress in ms, next to durationRoot and isTabTrim. seekTo is the position the fragment sets
 * on rewind, forward, a tab switch and reaching the range's end. onClickSave checks a daily quota
 * for unsubscribed users before sending a new FileMusicLocal carrying the range to the loading
 * screen.
 */
package com.telmevel.musiceditor.ui.cutter

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentCutterBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.dialog.ExitEditDialog
import com.telmevel.musiceditor.utils.extension.singleClick
import unnamed.ValidStateObserver
import java.util.Calendar

/**
 * Shows the waveform of the audio from the arguments with a range to keep (Trim) or to remove
 * (Cut out), previews it, and hands the range to the loading screen.
 */
class CutterFragment :
    BaseFragment<FragmentCutterBinding, CutterViewModel>(CutterViewModel::class.java),
    CutterListener.DatabindingLisenter {

    override val onSuccess: (msg: String) -> Unit = NoOpStringCallback
    /**
     * Bound to the main looper, so the loop and initAudioMedia's setup run on the UI thread, where
     * the views and player are touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Moves the play cursor with playback; Trim stops at the end of the range, Cut out skips it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // Without a player the loop ends without reposting; it starts again only when
            // isPlayingAudio emits true.
            val position = mediaPlayer?.currentPosition ?: return
            viewmodelF.apply {
                // With a range of 2000 to 8000 ms, Trim pauses at 8000 and rewinds to 2000, while
                // Cut out at 2500 jumps to 8000, skipping the removed part.
                if (isTabTrim.get() && position >= maxProgress) {
                    pause()
                    seekTo = minProgress.toInt()
                    mediaPlayer?.seekTo(seekTo)
                } else if (!isTabTrim.get() && position >= minProgress && position < maxProgress) {
                    mediaPlayer?.seekTo(maxProgress.toInt())
                }
            }
            binding.waveView.setProgress(position.toFloat())
            handler.postDelayed(this, 10)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cutter
    }

    override fun setUp() {
        binding.listener = this
        binding.viewmodel = viewmodelF
        viewmodelF.onAttachView(this)
        // Missing arguments or a missing key leave mAudioCutter null, so the let blocks below and
        // in initAudioMedia do nothing.
        viewmodelF.mAudioCutter = arguments?.getParcelable<FileMusicLocal>("KEY_EXTRA_DATA")?.let { FileMusicLocal(it) }
        binding.audio = viewmodelF.mAudioCutter
        binding.waveView.setAudioListener(CutterWaveAudioListener(this))
        binding.waveView.setInteractedListener(CutterWaveInteractedListener(this))
        viewmodelF.mAudioCutter?.let { audio ->
            binding.waveView.post { binding.waveView.setAudioPath(audio.path) }
        }
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner) { isPlaying ->
            viewmodelF.isPlaying.set(isPlaying == true)
            // A null value counts as stopped; stopping removes the queued run so the loop halts.
            if (isPlaying == true) handler.post(runnable) else handler.removeCallbacks(runnable)
        }
        viewmodelF.validState.observe(viewLifecycleOwner, ValidStateObserver(this))
    }

    fun initAudioMedia() {
        handler.post {
            viewmodelF.mAudioCutter?.let {
                initMediaPlayer(it)
                // The player's duration wins, with the file's stored duration as fallback, and the
                // range resets to the whole file.
                viewmodelF.durationRoot = (mediaPlayer?.duration ?: it.duration.toInt()).toFloat()
                viewmodelF.minProgress = 0f
                viewmodelF.maxProgress = viewmodelF.durationRoot
                seekTo = 0
                binding.waveView.setProgress(0f)
            }
        }
    }

    fun validStateBtnCut(validState: Pair<Boolean, String>) {
        viewmodelF.isEdit.set(validState.first)
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        if (viewmodelF.isEdit.get()) {
            // Leaving with an edited range opens ExitEditDialog, whose first callback performs the
            // real back.
            ExitEditDialog(requireContext()).setUpData({ super.onBackPressed() }, NoOpUnitCallback).show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickSave(view: View) {
        // Without a subscription, cuts are limited per day as recordings are: Count_Cutter counts
        // the day's cuts and is reset on the first cut of a new day.
        val status = SharePreferenceUtils.getStringValue("Status_Subscription", requireActivity())
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (status == "" || status == "Not_Subscription") {
            // The stored day defaults to 0, never a DAY_OF_YEAR (1 to 366), so the first save ever
            // starts a fresh count.
            if (SharePreferenceUtils.getIntValue("Day_Cutter_Recorder", requireActivity(), 0) != today) {
                SharePreferenceUtils.putIntValue("Day_Cutter_Recorder", today, requireActivity())
                SharePreferenceUtils.putIntValue("Count_Cutter", 0, requireActivity())
            } else if (SharePreferenceUtils.getIntValue("Count_Cutter", requireActivity(), 0) > 3) {
                Toast.makeText(requireActivity(), "You have to subscribe to continue Cut!", Toast.LENGTH_SHORT).show()
                if (SharePreferenceUtils.getBooleanValue("day_check_7_show", requireActivity())) {
                    startActivity(Intent(requireActivity(), Sub7HomeActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), SubVipActivity::class.java))
                }
                return
            }
        }
        view.singleClick {
            pause()
            viewmodelF.apply {
                // The !! throws when no audio came in the arguments.
                val audio = FileMusicLocal(mAudioCutter!!).apply {
                    cutFrom = minProgress.toLong()
                    cutTo = maxProgress.toLong()
                    // A range of 2000.7 to 8000.2 ms gives cutFrom 2000, cutTo 8000 and
                    // timeCutDuration 5999, since each toLong truncates.
                    timeCutDuration = (maxProgress - minProgress).toLong()
                    duration = durationRoot.toLong()
                }
                navigateTo(
                    R.id.action_cutAudioFragment_to_loadingFragment,
                    bundleOf("KEY_EXTRA_DATA" to audio, "KEY_EXTRA_TYPE_HANDLE" to if (isTabTrim.get()) AppConstants.TYPE_HANDLE_TRIM else AppConstants.TYPE_HANDLE_CUTOUT)
                )
            }
        }
    }

    override fun onClickTrim() {
        switchTab(true)
    }

    override fun onClickCutout() {
        switchTab(false)
    }

    private fun switchTab(trim: Boolean) {
        pause()
        viewmodelF.isTabTrim.set(trim)
        // Cut out plays the whole file with the range skipped, so it restarts at 0; Trim starts at
        // the range's start.
        seekTo = if (trim) viewmodelF.minProgress.toInt() else 0
        mediaPlayer?.seekTo(seekTo)
        binding.waveView.setProgress(seekTo.toFloat())
        viewmodelF.setTimeProgress(Pair(viewmodelF.minProgress, viewmodelF.maxProgress))
    }

    override fun onClickPlayPause() {
        binding.waveView.stopFling()
        viewmodelF.apply {
            // With a range of 2000 to 8000, a seekTo of 9000 or 1500 is moved to 2000 before Trim
            // plays.
            if (isTabTrim.get() && (seekTo < minProgress || seekTo >= maxProgress)) {
                seekTo = minProgress.toInt()
            }
        }
        viewmodelF.mAudioCutter?.let {
            it.playing = MainActivity.isPlayingAudio.value == true
            playPauseAudio(it)
        }
    }

    override fun onClickRewind() {
        moveBy(-5000)
    }

    override fun onClickForward() {
        moveBy(5000)
    }

    /**
     * Moves playback by [delta] ms, kept inside the range on the Trim tab and inside the file
     * otherwise.
     */
    private fun moveBy(delta: Int) {
        val trim = viewmodelF.isTabTrim.get()
        val low = if (trim) viewmodelF.minProgress.toInt() else 0
        val high = if (trim) viewmodelF.maxProgress.toInt() else viewmodelF.durationRoot.toInt()
        // From 3000 in a Trim range of 2000 to 8000, rewinding gives -2000, clamped to 2000; maxOf
        // keeps the bounds ordered, since coerceIn throws when the upper bound is below the lower.
        seekTo = ((mediaPlayer?.currentPosition ?: seekTo) + delta).coerceIn(low, maxOf(low, high))
        // While playing, the loop moves the cursor itself.
        if (MainActivity.isPlayingAudio.value != true) {
            binding.waveView.setProgress(seekTo.toFloat())
        }
        mediaPlayer?.seekTo(seekTo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loop, which reads binding, once the view is gone.
        handler.removeCallbacks(runnable)
    }
}
