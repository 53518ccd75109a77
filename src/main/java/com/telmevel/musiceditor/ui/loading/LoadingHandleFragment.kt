/*
 * Runs one audio job, chosen by a type code in the arguments, through MyFFmpeg while showing a
 * spinner and a progress label, then saves the result and leaves the screen. setUp copies the
 * arguments into viewmodelF and starts startHandleFFmpeg after a short delay; that method picks
 * the MyFFmpeg call for the type and passes this fragment as the callback. onProgressPercent and
 * onSuccess(File) branch on the same viewmodelF.mTypeHandle, so the type must stay unchanged while
 * a job runs. Conversion is the exception: it starts one job per format, each with its own
 * callback sharing a counter and the restartDone field. The reverse job hands off to the reverse
 * screen rather than restarting the task.
 */
package com.telmevel.musiceditor.ui.loading

import android.content.Intent
import androidx.core.os.bundleOf
import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import com.bumptech.glide.Glide
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentLoadingHandleBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.model.OutPutConvert
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.extension.loge
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import com.telmevel.musiceditor.utils.extension.visible
import com.telmevel.musiceditor.utils.ffmpeg.FFMpegCallback
import com.telmevel.musiceditor.utils.ffmpeg.MyFFmpeg
import kotlinx.android.synthetic.main.fragment_loading_handle.*
import java.io.File

/**
 * A simple [Fragment] subclass.
 */
class LoadingHandleFragment : BaseFragment<FragmentLoadingHandleBinding, LoadingHandleViewModel>(
        LoadingHandleViewModel::class.java
), LoadingHandleListener.DatabindingLisenter, FFMpegCallback {

    override fun getLayoutId(): Int = R.layout.fragment_loading_handle

    override fun setUp() {
        // Cleared on every setUp so a conversion batch started by this view can restart the task
        // once.
        restartDone = false
        binding.setListener(this)
        // ReverseFragment.isBackReverse is shared state read here. When it is set, this screen
        // clears it so it acts once, raises MainViewModel.notifySdCard, and pops itself instead of
        // starting a new job.
        if (ReverseFragment.isBackReverse) {
            ReverseFragment.isBackReverse = false
            MainViewModel.notifySdCard = true
            super.onBackPressed()
        } else {
            // mDataInput stays null when the extra is missing; every branch except merge then
            // starts nothing because it checks the path first.
            viewmodelF.mDataInput = arguments?.getParcelable("KEY_EXTRA_DATA")
            arguments?.let {
                // getInt yields 0 when the key is absent, so the type falls to whichever constant
                // equals 0, or to no branch.
                viewmodelF.mTypeHandle = it.getInt("KEY_EXTRA_TYPE_HANDLE")
                viewmodelF.onAttachView(this)
                Glide.with(this)
                        .load(R.drawable.loading)
                        .circleCrop()
                        .into(imvLoading)
                // The job starts half a second after setUp through postDelayInTime, not inline, so
                // the spinner and labels are already bound when it starts.
                postDelayInTime({ startHandleFFmpeg() }, 500L)
            }
        }
    }

    /**
     * Set to true only inside the conversion branch's delayed block. It stops a second task
     * restart when several conversions finish.
     */
    private var restartDone: Boolean = false

    // Type codes: 0 cut, 1 cut out, 2 merge, 3 convert, 4 speed, 5 reverse, 6 video to mp3
    private fun startHandleFFmpeg() {
        // A type code matching no branch starts nothing, and the screen stays on the spinner until
        // stopped.
        when (viewmodelF.mTypeHandle) {
            AppConstants.TYPE_HANDLE_TRIM -> {
                // A null or blank input path skips the job entirely, so no callback ever fires.
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvProgress?.text = "0 %"
                        tvTypeHandle?.text = getString(R.string.cutting)
                        grProgress?.visible()
                        // Inside the following run block, this is the output path string, which is
                        // why the callback is written as this@LoadingHandleFragment.
                        FileUtils.getFileCutterFromInput(
                                viewmodelF.mDataInput,
                                "Music Editor/Cut"
                        ).path.run {
                            // Each !! throws if path, timeFrom, timeTo or timeCutDuration is null
                            // on the input.
                            MyFFmpeg.cut(File(viewmodelF.mDataInput?.path!!), this,
                                    viewmodelF.mDataInput?.timeFrom!!,
                                    viewmodelF.mDataInput?.timeTo!!,
                                    viewmodelF.mDataInput?.timeCutDuration!!, this@LoadingHandleFragment)
                        }
                    }
                }
            }
            AppConstants.TYPE_HANDLE_CUTOUT -> {
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvProgress?.text = "0 %"
                        tvTypeHandle?.text = getString(R.string.cutting)
                        grProgress?.visible()
                        FileUtils.getFileCutterFromInput(
                                viewmodelF.mDataInput,
                                "Music Editor/Cut"
                        ).path.run {
                            // cutFrom, cutTo and duration are truncated to Int before being
                            // passed, so any fractional part is dropped.
                            MyFFmpeg.cutOut(viewmodelF.mDataInput?.path!!, this,
                                    viewmodelF.mDataInput!!.cutFrom.toInt(),
                                    viewmodelF.mDataInput!!.cutTo.toInt(),
                                    viewmodelF.mDataInput!!.duration.toInt(), this@LoadingHandleFragment)
                        }
                    }
                }
            }
            AppConstants.TYPE_HANDLE_MERGE -> {
                tvProgress?.text = "0 %"
                grProgress?.visible()
                tvTypeHandle?.text = getString(R.string.merge_dot)
                // Each ?: return leaves the screen with its progress label showing and no job
                // started. For the Int extra it only triggers when arguments itself is null,
                // because getInt never returns null.
                val listInput = arguments?.getParcelableArrayList<FileMusicLocal>("KEY_EXTRA_INPUT_LIST_MERGE") ?: return
                val outPut = arguments?.getString("KEY_EXTRA_OUT_PUT_MERGE") ?: return
                val chanel = arguments?.getInt("KEY_EXTRA_CHANEL_MERGE") ?: return
                val quality = arguments?.getString("KEY_EXTRA_QUALITY_MERGE") ?: return
                MyFFmpeg.mergeAudio(listInput,
                        outPut,
                        chanel,
                        quality,
                        this
                )
            }
            AppConstants.TYPE_HANDLE_CONVERT -> {
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvTypeHandle?.text = getString(R.string.converting)
                        // One convertAudio call starts per requested format, all from this loop
                        // without waiting for one another. Each call gets its own callback that
                        // shares count, saved and the list it.
                        val listConvert = arguments?.getParcelableArrayList<OutPutConvert>("KEY_EXTRA_LIST_FORMAT_CONVERT")
                        var count = 0
                        // Set by the first format written; "File saved" is told only then.
                        var saved = false
                        // The label counts finished formats out of the requested total, starting
                        // at 0/N.
                        tvProgress?.text = "$count/${listConvert?.size}"
                        grProgress?.visible()
                        // With no format list, nothing is started and the label stays at its
                        // initial value.
                        listConvert?.let { it ->
                            it.forEach { out ->
                                FileUtils.getNewConvertFilePath(viewmodelF.mDataInput, out.type, "Music Editor/Converted").path.run {
                                    MyFFmpeg.convertAudio(viewmodelF.mDataInput?.path!!, this, object : FFMpegCallback {
                                        override fun onSuccess(output: File) {
                                            try {
                                                // requireContext throws IllegalStateException once
                                                // the fragment is detached. The catch lets the count
                                                // still advance for a late result.
                                                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                                            } catch (e: IllegalStateException) {
                                                // fragment no longer attached; skip media scan
                                            }
                                            count++
                                            saved = true
                                            // Keeps the label from showing a count above the
                                            // total.
                                            if (count <= it.size) {
                                                tvProgress?.text = "$count/${it.size}"
                                            }
                                            finishIfLast()
                                        }

                                        // Successes and failures both advance count, so the last
                                        // format to finish, whichever way, ends the screen.
                                        private fun finishIfLast() {
                                            // Example: with three formats where two succeed and
                                            // one fails, whichever callback runs third sees count
                                            // 3 >= 3 and ends the screen. If every format fails,
                                            // saved stays false, so no success message is shown,
                                            // but the restart below still runs.
                                            if (count >= it.size) {
                                                // restartDone makes the success message and the task
                                                // restart happen at most once, however many
                                                // conversions reach this branch; the message needs
                                                // a written format.
                                                if (!restartDone && saved) {
                                                    try {
                                                        showMessage(getString(R.string.save_file_success))
                                                    } catch (e: IllegalStateException) {
                                                        loge(e = e)
                                                    }

                                                }
                                                // After one second the task restarts from the
                                                // activity's own component. restartDone is checked
                                                // again here because each qualifying callback posts
                                                // its own delayed block.
                                                postDelayInTime({
                                                    if (!restartDone) {
                                                        requireActivity().startActivity(
                                                                Intent.makeRestartActivityTask(
                                                                        activity?.intent?.component
                                                                )
                                                        )
                                                        restartDone = true
                                                    }
                                                    // The Converter preference acts as a one-time flag:
                                                    // only the first completed batch ever opens
                                                    // SubHomeActivity with showSub2.
                                                    if (!SharePreferenceUtils.getBooleanValue("Converter", requireActivity())) {
                                                        SharePreferenceUtils.putBooleanValue("Converter", true, requireActivity())
                                                        startActivity(Intent(requireActivity(), SubHomeActivity::class.java)
                                                                .putExtra("showSub2", true))
                                                    }
                                                }, 1000L)
                                            }
                                        }

                                        // A failure shows an error for that format and still
                                        // advances count, so failed formats do not keep the batch
                                        // from finishing.
                                        override fun onFailure(error: Exception?) {
                                            count++
                                            try {
                                                showMessage(getString(R.string.error_handle))
                                            } catch (e: IllegalStateException) {
                                                loge(e = e)
                                            }
                                            finishIfLast()
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
            }
            AppConstants.TYPE_HANDLE_SPEED -> {
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvProgress?.text = "0 %"
                        grProgress?.visible()
                        tvTypeHandle?.text = getString(R.string.loading_dot)
                        FileUtils.getSpeedFilePath(viewmodelF.mDataInput, "Music Editor/Speed").path.run {
                            // Expected output length is the input duration divided by the speed
                            // factor. For example, a duration of 60000 with speedChange 2.0 gives
                            // 30000, and 0.5 gives 120000.
                            val outputDuration = (viewmodelF.mDataInput?.duration!!.toFloat() / viewmodelF.mDataInput?.speedChange!!).toLong()
                            MyFFmpeg.speed(outputDuration, viewmodelF.mDataInput?.path!!, this, viewmodelF.mDataInput?.speedChange!!, this@LoadingHandleFragment)
                        }
                    }
                }
            }
            AppConstants.TYPE_HANDLE_REVERSE -> {
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvProgress?.text = "0 %"
                        grProgress?.visible()
                        tvTypeHandle?.text = getString(R.string.reversing_dot)
                        FileUtils.getReverseFilePath(viewmodelF.mDataInput, "Music Editor/Reverse").path.run {
                            // Passes -1L for the duration when no value can be read from
                            // mDataInput.
                            MyFFmpeg.reverseAudio(viewmodelF.mDataInput?.path!!, this, this@LoadingHandleFragment, viewmodelF.mDataInput?.duration ?: -1L)

                        }
                    }
                }
            }
            AppConstants.TYPE_HANDLE_VIDEO_TO_MP3 -> {
                viewmodelF.mDataInput?.path?.run {
                    if (isNotBlank()) {
                        tvProgress?.text = "0 %"
                        grProgress?.visible()
                        tvTypeHandle?.text = getString(R.string.converting)
                        // out is the output path. Inside the run block on mDataInput, path,
                        // timeFrom, timeTo and timeCutDuration refer to the input's fields, and
                        // each !! throws if that field is null.
                        FileUtils.getVideoToMp3FilePath(viewmodelF.mDataInput, "Music Editor/Video to mp3").path.let { out ->
                            viewmodelF.mDataInput!!.run {
                                MyFFmpeg.videoToMp3(
                                        path!!,
                                        out,
                                        timeFrom!!,
                                        timeTo!!,
                                        timeCutDuration!!, this@LoadingHandleFragment)
                            }
                        }
                    }
                }
            }
        }
    }

    // override methods of view

    override fun onBackPressed() = onClickStop()

    /**
     * Both the stop button and the back key cancel the running MyFFmpeg work before leaving, so a
     * job does not keep running with no screen to report to.
     */
    override fun onClickStop() {
        MyFFmpeg.cancel()
        super.onBackPressed()
    }

    /**
     * Only percent progress and final results are used. The other callback hooks are left empty.
     */
    override fun onProgressMessage(message: LogMessage) {
    }

    override fun onSuccess() {}

    override fun onProgress(progress: String, type: String) {}

    override fun onStartFFmpeg() {}

    override fun onProgressInfo(info: Statistics) {}

    /**
     * Values above 100 are ignored, so the label never shows more than 100 %.
     */
    override fun onProgressPercent(progress: Int) {
        if (progress <= 100) {
            tvProgress?.text = "${progress} %"
        }
    }

    /**
     * Handles results for the single-job types. Conversion results go to the per-format callbacks
     * in startHandleFFmpeg, not to this method.
     */
    override fun onSuccess(output: File) {
        when (viewmodelF.mTypeHandle) {
            AppConstants.TYPE_HANDLE_TRIM -> {
                tvProgress?.text = "100 %"
                // Trim and cut-out increment the same Count_Cutter counter, reading it with a
                // default of 0. For example, a stored 4 becomes 5.
                SharePreferenceUtils.putIntValue(
                        "Count_Cutter",
                        SharePreferenceUtils.getIntValue(
                                "Count_Cutter",
                                requireActivity(),
                                0
                        ) + 1,
                        requireActivity()
                )
                showMessage(getString(R.string.save_file_success))
                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                // The success message gets one second to show before the activity task is
                // restarted from its own component.
                postDelayInTime({
                    requireActivity().startActivity(
                            Intent.makeRestartActivityTask(
                                    activity?.intent?.component
                            )
                    )
                }, 1000L)
            }
            AppConstants.TYPE_HANDLE_CUTOUT -> {
                tvProgress?.text = "100 %"
                SharePreferenceUtils.putIntValue(
                        "Count_Cutter",
                        SharePreferenceUtils.getIntValue(
                                "Count_Cutter",
                                requireActivity(),
                                0
                        ) + 1,
                        requireActivity()
                )
                showMessage(getString(R.string.save_file_success))
                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                postDelayInTime({
                    requireActivity().startActivity(
                            Intent.makeRestartActivityTask(
                                    activity?.intent?.component
                            )
                    )
                }, 1000L)
            }
            // After the restart, the Merge preference works as a one-time flag, opening
            // SubHomeActivity with showSub2 only after the first successful merge.
            AppConstants.TYPE_HANDLE_MERGE -> {
                tvProgress?.text = "100 %"
                showMessage(getString(R.string.save_file_success))
                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                postDelayInTime({
                    requireActivity().startActivity(
                            Intent.makeRestartActivityTask(
                                    activity?.intent?.component
                            )
                    )
                    if (!SharePreferenceUtils.getBooleanValue("Merge", requireActivity())) {
                        SharePreferenceUtils.putBooleanValue("Merge", true, requireActivity())
                        startActivity(Intent(requireActivity(), SubHomeActivity::class.java)
                                .putExtra("showSub2", true))
                    }
                }, 1000L)
            }
            // Reverse shows no success message. It rewrites mDataInput's path to the reversed file
            // and hands that same object to the reverse screen, so that screen works on the new
            // file.
            AppConstants.TYPE_HANDLE_REVERSE -> {
                val dataInput = viewmodelF.mDataInput
                dataInput?.path = output.path
                tvProgress?.text = "100 %"
                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                // The output path is recorded on the view model under mOutputDelete.
                viewmodelF.mOutputDelete = output.path
                postDelayInTime({
                    navigateTo(
                            R.id.action_loadingFragment_to_reverseFragment, bundleOf(
                            "KEY_EXTRA_DATA" to dataInput
                    )
                    )
                }, 1000L)
            }
            else -> {
                // Covers speed, video to mp3 and any other type reaching here: it shows the
                // message, scans the file and restarts the task after one second.
                tvProgress?.text = "100 %"
                showMessage(getString(R.string.save_file_success))
                FileUtils.scanFileToExternal(output.absolutePath, requireContext())
                postDelayInTime({
                    requireActivity().startActivity(
                            Intent.makeRestartActivityTask(
                                    activity?.intent?.component
                            )
                    )
                }, 1000L)
            }
        }
    }

    override fun onFailure(error: Exception?) {
        // Failure only shows a message. The screen is not closed or restarted, so leaving is up to
        // the stop button or back key.
        showMessage("Something error, please try again")
    }

    // Destroy: onStop -> onDestroyView -> onDestroy
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
