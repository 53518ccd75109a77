/*
 * A fragment that drives one audio recording through idle, recording, paused and resumed states,
 * with a button-bound listener forwarding clicks into changeState, which updates the UI and the
 * AudioRecording instance. The recorder's callbacks write the output file, feed amplitudes to the
 * visualizer, and either save the file into the MediaStore or delete it when recording stops. Two
 * java.util.Timer tasks update the seconds and hundredths labels, while durationMillis separately
 * adds up wall-clock time between startTime and each pause. Non-subscribers are limited to a
 * per-day number of recordings through counters kept in shared preferences.
 */
package com.telmevel.musiceditor.ui.record

import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentRecordBinding
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.MemoryUtils
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.dialog.ExitEditDialog
import com.telmevel.musiceditor.utils.dialog.SaveFileRecordAudioDialog
import com.telmevel.musiceditor.utils.extension.loge
import com.telmevel.musiceditor.utils.extension.singleClick
import com.telmevel.musiceditor.utils.record.AudioRecording
import com.telmevel.musiceditor.utils.record.OnAudioRecordListener
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple
import com.telmevel.musiceditor.utils.wave.Utils
import com.telmevel.musiceditor.utils.wave.VisualizerView
import com.example.audiorecording.AudioChunk

import unnamed.OnRecordFileReady
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class RecordFragment :
    BaseFragment<FragmentRecordBinding, RecordViewModel>(RecordViewModel::class.java),
    RecordListener.DatabindingLisenter {

    private var exitDialog: ExitEditDialog? = null
    /**
     * In state 0 nothing is recording, so the default back handling runs. Otherwise the recording
     * is paused first, adding the running segment to durationMillis only if it was active, and the
     * dialog's confirm action leaves and deletes the partly written file.
     */
    override fun onBackPressed() {
        if (state == 0) {
            super.onBackPressed()
        } else {
            if (state == stateRecording || state == stateResumed) {
                accumulateDuration()
            }
            changeState(statePaused)
            if (exitDialog == null) {
                exitDialog = ExitEditDialog(requireContext())
            }
            exitDialog?.setUpData({
                super.onBackPressed()
                recordFile?.delete()
            }, {
                exitDialog?.dismiss()
            },true)?.show()
        }
    }

    override fun onClickBack() {
        onBackPressed()
    }

    /**
     * Chooses the action from the paused flag rather than from state, because the recorder's pause
     * and resume callbacks also update that flag. Resuming resets startTime so the next
     * accumulateDuration counts only the new segment.
     */
    override fun onClickPlayPauseRecord() {
        if (!paused) {
            if (state == stateRecording || state == stateResumed) {
                accumulateDuration()
            }
            changeState(statePaused)
        } else {
            startTime = Date().time
            changeState(stateResumed)
        }
    }

    /**
     * Does nothing while idle or when no recorder exists. Otherwise it discards the current take:
     * saveEnabled is set false and clearRecorder nulls the recorder, so the
     * changeState(stateRecording) at the end builds a fresh AudioRecording and starts again with
     * zeroed counters and duration.
     */
    override fun onClickResetRecord(view: View) {
        view.singleClick {
            if (state == 0) return@singleClick
            recorder?.run {
                if (state == stateRecording || state == stateResumed) {
                    accumulateDuration()
                }
                pauseRecord()
                changeState(statePaused)
                requireView().findViewById<TextView>(R.id.tvTimeMinuteSecond)?.text = "00:00"
                requireView().findViewById<TextView>(R.id.tvTimeMillisecond)?.text = ":00"
                saveEnabled = false
                elapsedSeconds = 0
                elapsedMillis = 0
                clearRecorder()
                recordFile?.let {
                    if (it.exists()) {
                        it.delete()
                    }
                }
                startTime = Date().time
                durationMillis = 0
                changeState(stateRecording)
            }
        }
    }

    /**
     * Holds 0 for idle or one of the three state constants below, and is written only at the end
     * of changeState.
     */
    var state = 0
    var recorder: AudioRecording? = null
    var recordFile: File? = null
    /**
     * Kept apart from state because the recorder's pause and resume callbacks also write it, and
     * the timer tasks read it from their own threads.
     */
    var paused = false
    private var secondTimer: Timer? = null
    private var millisTimer: Timer? = null
    private var secondTimerTask: TimerTask? = null
    private var millisTimerTask: TimerTask? = null
    private var elapsedSeconds: Long = 0
    private var elapsedMillis: Long = 0
    /**
     * Wall-clock milliseconds spent recording, saved as the MediaStore duration. For example,
     * recording from t=1000 to 4500 and again from 9000 to 10000 gives 3500 + 1000 = 4500.
     */
    private var durationMillis: Long = 0
    private var startTime: Long = 0
    /**
     * Set only by changeState(0) and read in onAudioRecordStopped to decide whether to report the
     * save result and restart the activity.
     */
    private var idleReached = false
    internal var renamedFile: File? = null
    internal val stateRecording = 1
    private val statePaused = 2
    internal val stateResumed = 3

    /**
     * An empty or "Not_Subscription" status counts as unsubscribed. On the first start of a new
     * day of the year, the stored day is updated and the counter reset to 1. Each saved stop adds
     * 1, so starts succeed while the counter is 1, 2 or 3, and the fourth start that day finds 4 >
     * 3 and opens a subscription screen instead.
     */
    override fun onClickStartRecord() {
        if (subscriptionStatus == "" || subscriptionStatus == "Not_Subscription") {
            if (SharePreferenceUtils.getIntValue(
                    "Day_Cutter_Recorder",
                    requireActivity(),
                    0
                ) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            ) {
                if (SharePreferenceUtils.getIntValue(
                        "Count_Recorder",
                        requireActivity(),
                        0
                    ) > 3
                ) {
                    Toast.makeText(
                        requireActivity(),
                        "You have to subscribe to continue Record!",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (SharePreferenceUtils.getBooleanValue(
                            "day_check_7_show",
                            requireActivity()
                        )
                    ) {
                        startActivity(Intent(requireActivity(), Sub7HomeActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), SubVipActivity::class.java))
                    }
                } else {
                    startRecord()
                }
            } else {
                SharePreferenceUtils.putIntValue(
                    "Day_Cutter_Recorder",
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
                    requireActivity()
                )
                startRecord()
                SharePreferenceUtils.putIntValue("Count_Recorder", 1, requireActivity())

            }
        } else {
            startRecord()
        }

    }

    /**
     * The recorder is only paused here, not stopped, and stays paused while the save dialog is
     * shown with the current recordFile.
     */
    override fun onClickStopRecord(view: View) {
        view.singleClick {
            if (!paused) {
                if (state == stateRecording || state == stateResumed) {
                    accumulateDuration()
                }
                changeState(statePaused)
            }
            SaveFileRecordAudioDialog().setUpData(recordFile, OnRecordFileReady(this))
                .show(
                    requireActivity().supportFragmentManager,
                    "SaveFileAudioDialog"
                )
        }
    }


    /**
     * The only place state changes. Every branch sets both the play/pause icon and the paused flag
     * so they agree with the new state.
     */
    internal fun changeState(toState: Int) {

        if (toState == 0) {
            // Set before stopRecordAudio so that a stop callback running during the stop already
            // sees the idle transition.
            idleReached = true
            requireView().findViewById<TextView>(R.id.tvTimeMillisecond)
                .setTextColor(requireContext().getColor(R.color.color_black_text))
            requireView().findViewById<MEImageViewRipple>(R.id.imvPlayPause)?.setImageResource(
                R.drawable.ic_play_record
            )
            stopRecordAudio()
            paused = false
        } else if (toState == stateRecording) {
            requireView().findViewById<TextView>(R.id.tvTimeMillisecond)
                .setTextColor(requireContext().getColor(R.color.colorAccent))
            requireView().findViewById<MEImageViewRipple>(R.id.imvPlayPause)?.setImageResource(
                R.drawable.ic_pause_record
            )
            paused = false
            // Built again on each entry to stateRecording, but it is attached only when a new
            // recording actually starts below.
            val listener = object : OnAudioRecordListener {
                var lastUpdateTime = 0L
                // Returns the file to write to, or null to refuse. The timers start only when a
                // new file was created. An existing file at the random path, failed folder or file
                // creation, or an IOException all end in stopRecordAudio and a null return.
                override fun onAudioStartRecord(): File? {
                    lastUpdateTime = 0L
                    requireView().findViewById<VisualizerView>(R.id.visualizerView).apply {
                        clear()
                        invalidate()
                    }
                    val path = FileUtils.getRandomRecordFilePath("Music Editor/Record").path
                    recordFile = File(path)
                    recordFile?.setReadable(true)
                    recordFile?.setWritable(true)
                    if (recordFile?.exists() == false) {
                        if (recordFile?.parentFile?.exists() == false) {
                            val createFolder = recordFile?.parentFile?.mkdirs() ?: false
                            if (!createFolder) {
                                recordFile = null
                                stopRecordAudio()
                                showMessage(
                                    "Cannot create folders to save audio. Please try again"
                                )
                                return null
                            }
                        }
                        try {
                            //create file
                            val isNewFileCreated = recordFile?.createNewFile() ?: false
                            if (isNewFileCreated) {
                                startTimerRecord()
                                return recordFile
                            } else {
                                recordFile = null
                                stopRecordAudio()
                                showMessage(
                                    "Cannot create file to save audio. Please try again"
                                )
                                return null
                            }
                        } catch (e: IOException) {
                            recordFile = null
                            showMessage(
                                "Error: ${e.localizedMessage}. Please try again"
                            )
                        }
                    }
                    stopRecordAudio()
                    return null
                }


                // Throttles the visualizer to one update every 60 ms or more. On the first chunk
                // lastUpdateTime is 0, so dPeriod equals the current time and the first amplitude
                // is drawn at once. With chunks arriving every 20 ms, about every third chunk is
                // drawn.
                override fun onAudioRecordRunning(audioChunk: AudioChunk) {
                    val current = System.currentTimeMillis()
                    val dPeriod = current - lastUpdateTime
                    if (lastUpdateTime == 0L) lastUpdateTime = System.currentTimeMillis()
                    // throttle visualizer updates
                    if (dPeriod >= 60L) {
                        lastUpdateTime = System.currentTimeMillis()
                        val volLevel = audioChunk.maxAmplitude()
                        // Negative amplitudes are skipped so they never reach the visualizer.
                        if (volLevel >= 0) {
                            requireView().findViewById<VisualizerView>(R.id.visualizerView)
                                    .addAmplitude(volLevel.toFloat())

                        }
                    }
                }


                // When saveEnabled, the daily counter is incremented before the save is tried, so
                // it rises whether or not the save succeeds. Result messages and the activity
                // restart happen only after an idle transition. Any exception is swallowed. When
                // saveEnabled is false, the file is deleted instead.
                override fun onAudioRecordStopped() {
                    if (saveEnabled) {
                        try {
                            SharePreferenceUtils.putIntValue(
                                "Count_Recorder",
                                SharePreferenceUtils.getIntValue(
                                    "Count_Recorder",
                                    requireActivity(),
                                    0
                                ) + 1,
                                requireActivity()
                            )
                            val saved = saveRecordFile()
                            if (idleReached && !saved) {
                                showMessage(R.string.error_handle)
                            } else if (idleReached) {
                                showMessage(getString(R.string.save_file_success))
                                val intent: Intent? = activity?.getIntent()
                                val componentName: ComponentName? = intent?.getComponent()
                                // Restarts the task from the current activity's own component,
                                // clearing the back stack above it.
                                val mainIntent = Intent.makeRestartActivityTask(componentName)
                                requireActivity().startActivity(mainIntent)
                            }
                        } catch (e: Exception) {

                        }
                    } else {
                        recordFile?.let {
                            if (it.exists()) {
                                it.delete()
                            }
                        }
                    }

                }

                override fun onAudioRecordPaused() {
                    paused = true
                }

                override fun onAudioRecordResumed() {
                    paused = false
                }
            }
            // Starts only when there is no recorder or it is not recording. A new AudioRecording
            // is created when the field is null, such as after stopRecordAudio or clearRecorder
            // have cleared it.
            if (recorder?.isRecording() == false || recorder?.isRecording() == null) {
                if (recorder == null) {
                    recorder = AudioRecording()
                }
                recorder?.setOnAudioRecordListener(listener)
                recorder?.startRecording()
            }
        } else if (toState == statePaused) {
            requireView().findViewById<TextView>(R.id.tvTimeMillisecond)
                .setTextColor(requireContext().getColor(R.color.colorAccent))
            requireView().findViewById<MEImageViewRipple>(R.id.imvPlayPause)?.setImageResource(
                R.drawable.ic_play_record
            )
            paused = true
            recorder?.pauseRecord()
        } else if (toState == stateResumed) {
            requireView().findViewById<TextView>(R.id.tvTimeMillisecond)
                .setTextColor(requireContext().getColor(R.color.colorAccent))
            requireView().findViewById<MEImageViewRipple>(R.id.imvPlayPause)?.setImageResource(
                R.drawable.ic_pause_record
            )
            paused = false
            recorder?.resumeRecord()
        }
        // Runs for any toState, including values that match no branch above.
        state = toState
    }

    /**
     * Refuses to start when storage is low. startTime must be set before the state change so the
     * first accumulateDuration measures from this moment.
     */
    private fun startRecord() {
        if (MemoryUtils.isInsufficientStorageAvailable()) {
            showMessage(R.string.out_of_memory)
            return
        }
        viewmodelF.isRecording.set(true)
        startTime = Date().time
        changeState(stateRecording)
    }

    /**
     * Callers invoke this only while state is recording or resumed. A call while paused would add
     * the paused time again, because startTime is not moved on pause.
     */
    internal fun accumulateDuration() {
        durationMillis += Date().time - startTime
    }

    /**
     * Returns whether the recording was renamed and entered in the MediaStore.
     */
    private fun saveRecordFile(): Boolean {
        try {
            recordFile?.let { it ->
                val renameSuccess = it.renameTo(renamedFile)
                if (renameSuccess) {
                    val type = URLConnection.guessContentTypeFromName(it.name)
                    val size = renamedFile?.length()
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.TITLE, renamedFile?.name)
                    values.put(MediaStore.MediaColumns.DATA, renamedFile?.absolutePath)
                    values.put(MediaStore.MediaColumns.SIZE, size)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, type)
                    values.put(MediaStore.Audio.Media.ARTIST, context?.applicationInfo?.name)
                    values.put(MediaStore.Audio.Media.IS_MUSIC, true)
                    values.put(MediaStore.Audio.Media.DURATION, durationMillis)
                    val uri = MediaStore.Audio.Media.getContentUriForPath(
                        renamedFile?.absolutePath!!
                    )
                    requireContext().contentResolver.insert(uri!!, values)
                    requireContext().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                        )
                    )
                    durationMillis = 0
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Uses requireView, so it expects the fragment's view to exist. Nulling the recorder means the
     * next recording start creates a new instance.
     */
    fun stopRecordAudio() {
        cancelTimers()
        recorder?.stopRecording()
        recorder = null
        requireView().findViewById<VisualizerView>(R.id.visualizerView).apply {
            clear()
            invalidate()
        }

    }

    override fun getLayoutId() = R.layout.fragment_record

    override fun setUp() {
        viewmodelF.also {
            binding.viewmodel = it
            binding.listener = this
            it.onAttachView(this)
        }

    }

    internal var saveEnabled = true

    /**
     * Uses clearRecorder rather than stopRecordAudio because clearRecorder reaches the view
     * through the nullable view property.
     */
    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<VisualizerView>(R.id.visualizerView)?.apply {
            clear()
        }
        clearRecorder()
    }

    /**
     * Uses stopRecordingWithoutCB rather than stopRecording, and tolerates a missing view. Both
     * the reset and destroy paths rely on this.
     */
    private fun clearRecorder() {
        cancelTimers()
        recorder?.stopRecordingWithoutCB()
        recorder = null
        view?.findViewById<VisualizerView>(R.id.visualizerView)?.apply {
            clear()
            invalidate()
        }
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so startTimerRecord always creates
     * new Timer objects after calling this.
     */
    private fun cancelTimers() {
        secondTimer?.run {
            purge()
            cancel()
        }
        millisTimer?.run {
            purge()
            cancel()
        }
        secondTimerTask?.cancel()
        millisTimerTask?.cancel()
    }

    /**
     * The two counters only advance while not paused, and a tick is skipped once the recorder
     * reports it is not recording. A null recorder does not stop a tick. The displayed time
     * therefore counts ticks and can differ from durationMillis, which comes from wall-clock time.
     */
    private fun startTimerRecord() {
        cancelTimers()
        elapsedSeconds = 0
        elapsedMillis = 0
        secondTimer = Timer()
        millisTimer = Timer()
        val format = DecimalFormat("00")
        secondTimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, so the label is changed through post on the view's UI
                // thread. If the view is gone, the timer cancels itself.
                if (!paused) {
                    if (recorder?.isRecording() == false) return
                    val minutesSeconds =
                        view?.findViewById<TextView>(R.id.tvTimeMinuteSecond) ?: run {
                            secondTimer?.cancel()
                            return
                        }
                    elapsedSeconds++
                    minutesSeconds.post {
                        loge(this, elapsedSeconds)
                        val str = Utils.miliSecondsToTimeString(elapsedSeconds * 1000)
                        view?.findViewById<TextView>(R.id.tvTimeMinuteSecond)?.text = str
                    }
                }
            }
        }
        // Each tick of the 10 ms task adds one to elapsedMillis, and the label shows elapsedMillis
        // % 100. For example, 257 ticks display ":57".
        val millis = 10L
        millisTimerTask = object : TimerTask() {
            override fun run() {
                if (!paused) {
                    if (recorder?.isRecording() == false) return
                    val minutesSeconds =
                        view?.findViewById<TextView>(R.id.tvTimeMinuteSecond) ?: run {
                            millisTimer?.cancel()
                            return
                        }
                    elapsedMillis++
                    minutesSeconds.post {
                        view?.findViewById<TextView>(R.id.tvTimeMillisecond)?.text =
                            ":" + format.format(elapsedMillis % 100)
                    }
                }
            }
        }

        // Hundredths start after 10 ms and seconds after 1000 ms, each repeating at the same
        // period.
        millisTimer?.schedule(millisTimerTask!!, millis, millis)
        secondTimer?.schedule(secondTimerTask!!, 1000, 1000)
    }

    private var subscriptionStatus: String = ""
    /**
     * Read on every resume, so a subscription bought on another screen is seen by the next
     * onClickStartRecord.
     */
    override fun onResume() {
        super.onResume()
        subscriptionStatus = SharePreferenceUtils.getStringValue(
            "Status_Subscription",  requireActivity()
        )
    }
}
