/*
 * Dialog fragment that asks for a recording's file name. `fillDefaultName` takes a new path under
 * "Music Editor/Record" from `FileUtils` and shows its name without the extension in `edtInput`.
 * `setUp` attaches `RecordDialogButtonListener` to both buttons, and the listener later reads
 * `outputFile` and `callback` from here. `setUpData` stores the callback and returns this for
 * chaining.
 */
package com.telmevel.musiceditor.utils.dialog

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseDialogInputFragment
import com.telmevel.musiceditor.utils.AnimationUtils
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import kotlinx.android.synthetic.main.dialog_input_save_audio.*
import java.io.File

class SaveFileRecordAudioDialog : BaseDialogInputFragment() {
    var nameFile: String? = null
    internal var callback: ((File) -> Unit)? = null
    /**
     * Only the parent folder of this file is reused when the listener builds the chosen path.
     */
    internal var outputFile: File? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_input_save_audio
    }

    override fun setAnimation() {
        AnimationUtils.animateDialog(rlInputOneLine)
    }

    override fun onResume() {
        super.onResume()

        activity?.currentFocus?.requestFocus()
        edtInput?.requestFocus()

        // The keyboard is shown after the field is laid out, plus a delay.
        edtInput?.post {
            postDelayInTime({
                showKeyboard(edtInput)
            })
        }
    }

    override fun setUp() {
        fillDefaultName()

        tvCancel.setOnClickListener(RecordDialogButtonListener(0,this))

        tvOK.setOnClickListener(RecordDialogButtonListener(1,this))
    }

    /**
     * The callback is stored before `fillDefaultName`, which may run before the view exists.
     */
    fun setUpData(input: File?, callback: (File) -> Unit): SaveFileRecordAudioDialog {
        this.callback = callback
        fillDefaultName()
        return this
    }

    fun fillDefaultName() {
        // `posRecord` is reset to 1 only while `outputFile` is still null, so a second fill on the
        // same instance keeps the current value.
        if (outputFile == null) {
            FileUtils.posRecord = 1
        }
        outputFile = FileUtils.getNewRecordFilePath("Music Editor/Record")

        // file name without its extension
        nameFile = outputFile?.name?.substring(0, outputFile?.name!!.lastIndexOf("."))

        // With no view yet, these safe calls skip the field, and `setUp` fills it later.
        edtInput?.setText(nameFile)
        edtInput?.requestFocus()
        showKeyboard(edtInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
