/*
 * Dialog fragment that asks for the merged file's name, channel mode and bitrate.
 * `fillDefaultName` asks `FileUtils` for a new path under "Music Editor/Merge" and puts its name,
 * without the extension, into `edtInput`. `setUp` wires the buttons to
 * `MergeDialogButtonListener`, which reads `outputFile`, `callback` and the radio buttons from
 * this instance. `setUpData` stores the callback and returns this, so calls can be chained.
 */
package com.telmevel.musiceditor.utils.dialog

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseDialogInputFragment
import com.telmevel.musiceditor.utils.AnimationUtils
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import kotlinx.android.synthetic.main.dialog_input_save_merge_audio.*
import java.io.File

class SaveFileMergeAudioDialog : BaseDialogInputFragment() {
    var nameFile: String? = null
    /**
     * The listener builds the final path in this file's parent folder, not with this file's name.
     */
    internal var outputFile: File? = null
    internal var callback: ((File, Int, String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_save_merge_audio
    }

    override fun setAnimation() {
        AnimationUtils.animateDialog(rlInputMerge)
    }

    override fun onResume() {
        super.onResume()

        activity?.currentFocus?.requestFocus()
        edtInput?.requestFocus()

        // Posting waits until the field is laid out, and the extra delay is applied before the
        // keyboard is shown.
        edtInput?.post {
            postDelayInTime({
                showKeyboard(edtInput)
            })
        }
    }

    override fun setUp() {
        fillDefaultName()

        tvCancel.setOnClickListener(MergeDialogButtonListener(0,this))

        tvOK.setOnClickListener(MergeDialogButtonListener(1,this))
    }

    /**
     * `fillDefaultName` runs here and again in `setUp`, so the default name is refreshed each
     * time.
     */
    fun setUpData(callback: (File, Int, String) -> Unit): SaveFileMergeAudioDialog {
        this.callback = callback
        fillDefaultName()
        return this
    }

    fun fillDefaultName() {
        // `posMerge` is set back to 1 only on this instance's first fill, while `outputFile` is
        // still null; a later call, such as `setUp` after `setUpData`, keeps the current value.
        if (outputFile == null) {
            FileUtils.posMerge = 1
        }
        outputFile = FileUtils.getNewMergeFilePath("Music Editor/Merge")

        // file name without its extension
        nameFile = outputFile?.name?.substring(0, outputFile?.name!!.lastIndexOf("."))

        // The safe calls let this run before the view exists, for example from `setUpData`, where
        // only the path and name are set.
        edtInput?.setText(nameFile)
        edtInput?.requestFocus()
        showKeyboard(edtInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
