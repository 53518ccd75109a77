/*
 * Handles the Cancel and OK taps of the recording save dialog: 0 closes it, and 1 turns the
 * trimmed name from `edtInput` into an .mp3 path beside the dialog's `outputFile`. A blank name or
 * an existing path shows a toast and keeps the dialog open. Otherwise the dialog's `callback`
 * receives just the file, and the dialog is dismissed afterwards.
 */
package com.telmevel.musiceditor.utils.dialog

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.telmevel.musiceditor.R
import java.io.File

/**
 * `SaveFileRecordAudioDialog.setUp` passes 0 for `tvCancel` and 1 for `tvOK`, and other values are
 * ignored.
 */
class RecordDialogButtonListener(private val index: Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                when (target) {
                    is SaveFileRecordAudioDialog->target.dismiss()
                }
            }
            1 -> {
                val name = when (target) {
                    is SaveFileRecordAudioDialog->target.requireView().findViewById<EditText>(R.id.edtInput).text.toString().trim()
                    else -> ""
                }
                when {
                    name.isBlank() -> {
                        when (target) {
                            is SaveFileRecordAudioDialog->Toast.makeText(target.context, target.getString(R.string.name_is_empty), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                        // The name "take" with `outputFile` in folder D gives D/take.mp3, so the
                        // extension is fixed here.
                        val file = when (target) {
                            is SaveFileRecordAudioDialog->File("${target.outputFile?.parent}/$name.mp3")
                            else -> null
                        }
                        // Only a path that does not exist yet reaches the callback.
                        if (!file!!.exists()) {
                            when (target) {
                                is SaveFileRecordAudioDialog->target.callback?.let {
                                    it(file)
                                }
                            }
                            // Dismissal follows the callback and happens even if no callback was
                            // set.
                            when(target) {
                                is SaveFileRecordAudioDialog->target.dismiss()
                            }
                        }
                        else {
                            when (target) {
                                is SaveFileRecordAudioDialog->Toast.makeText(target.context, target.getString(R.string.this_name_already_exists), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

}
