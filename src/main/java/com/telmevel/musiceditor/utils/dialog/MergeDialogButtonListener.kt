/*
 * Handles the Cancel and OK taps of the merge save dialog, and `index` picks the action: 0 closes
 * the dialog and 1 checks the typed name and hands the choices back. On OK, the trimmed text of
 * `edtInput` becomes a .wav path in the folder of the dialog's `outputFile`. A blank name or a
 * path that already exists shows a toast and leaves the dialog open. Otherwise the dialog's
 * `callback` gets the file, a channel constant and a bitrate string read from the radio buttons,
 * and the dialog is then dismissed. `target` is typed `Any`, and each branch acts only when it is
 * a `SaveFileMergeAudioDialog`.
 */
package com.telmevel.musiceditor.utils.dialog

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.AppConstants
import java.io.File

/**
 * `SaveFileMergeAudioDialog.setUp` creates this with 0 for `tvCancel` and 1 for `tvOK`, and any
 * other index does nothing on click.
 */
class MergeDialogButtonListener(private val index: Int, private val target: Any): View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                when (target) {
                    is SaveFileMergeAudioDialog->target.dismiss()
                }
            }
            1 -> {
                // Trimming makes a name of only spaces count as blank below, and "  song " becomes
                // "song".
                val name = when (target) {
                    is SaveFileMergeAudioDialog->target.requireView().findViewById<EditText>(R.id.edtInput).text.toString().trim()
                    else -> ""
                }
                when {
                    name.isBlank() -> {
                        when (target) {
                            is SaveFileMergeAudioDialog->Toast.makeText(target.context, target.getString(R.string.name_is_empty), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                        // The extension is always .wav, whatever the default file's name ends
                        // with, so "song" with `outputFile` in folder D gives D/song.wav.
                        val file = when (target) {
                            is SaveFileMergeAudioDialog->File("${target.outputFile?.parent}/$name.wav")
                            else -> null
                        }
                        // The callback and dismiss run only for a path not yet on disk, so an
                        // existing file is never handed back.
                        if (!file!!.exists()) {
                            when (target) {
                                is SaveFileMergeAudioDialog->target.callback?.let {
                                    // Mono is used when its button is checked; otherwise the
                                    // result is stereo, which is also the fallback when neither
                                    // button is checked.
                                    it(file, when {target.requireView().findViewById<RadioButton>(R.id.rbMono).isChecked -> {
                                        AppConstants.MERGE_CHANNEL_MONO}
                                    target.requireView().findViewById<RadioButton>(R.id.rbStereo).isChecked -> {
                                        AppConstants.MERGE_CHANNEL_STEREO}else -> {AppConstants.MERGE_CHANNEL_STEREO}
                                    },
                                        when {
                                            // The buttons are tested in order 128, 192, 256, 320,
                                            // so the first checked one wins, and with none checked
                                            // the result is "128k".
                                            target.requireView().findViewById<RadioButton>(R.id.rb128Kbps).isChecked -> {"128k"}
                                            target.requireView().findViewById<RadioButton>(R.id.rb192Kbps).isChecked -> {"192k"}
                                            target.requireView().findViewById<RadioButton>(R.id.rb256Kbps).isChecked -> {"256k"}
                                            target.requireView().findViewById<RadioButton>(R.id.rb320Kbps).isChecked -> {"320k"}
                                            else -> {"128k"}
                                        }
                                    )
                                }
                            }
                            // Dismissal follows the callback and happens even when no callback was
                            // set.
                            when(target) {
                                is SaveFileMergeAudioDialog->target.dismiss()
                            }
                        }
                        else {
                            when (target) {
                                is SaveFileMergeAudioDialog->Toast.makeText(target.context, target.getString(R.string.this_name_already_exists), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

}
