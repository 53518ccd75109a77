/*
 * Renames a local audio file from an input dialog fragment. setUpData stores the file model and a
 * callback, and setUp pre-fills the field and wires Cancel and OK through RenameClickListener. On
 * OK, the trimmed typed name is joined with the old parent folder and the old extension. Blank
 * names and paths already in use are refused with a toast. Otherwise the file is renamed on disk,
 * a media scan is requested, and the callback gets the new name and path before the dialog
 * dismisses.
 */
package com.telmevel.musiceditor.utils.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseDialogInputFragment
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.AnimationUtils
import java.io.File

class RenameAudioDialog : BaseDialogInputFragment() {
	private var mInput: FileMusicLocal? = null
	private var mCallBack: ((String, String) -> Unit)? = null

	private fun showRenameInput() {
		// Shows the name without its last extension, e.g. "song.mp3" becomes "song"; a name
		// without a dot is shown whole.
		val text = if (mInput?.name != null) mInput?.name?.substringBeforeLast(".") else null
		// showRenameInput runs from both setUpData and setUp. Before the fragment has a view, view
		// is null and these calls do nothing, so the call from setUp is the one that fills the
		// field.
		view?.findViewById<EditText>(R.id.edtInput)?.setText(text)
		view?.findViewById<EditText>(R.id.edtInput)?.requestFocus()
		// The keyboard is requested for whichever view the activity reports as focused, not for
		// the EditText itself; if nothing is focused or the service is missing, no keyboard is
		// shown.
		val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		val view = activity?.currentFocus
		if (view != null && imm != null) {
			imm.showSoftInput(view, 0)
		}
	}

	override fun setUp() {
		showRenameInput()
		requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(RenameClickListener(INDEX_CANCEL, this))
		requireView().findViewById<TextView>(R.id.tvOK).setOnClickListener(RenameClickListener(INDEX_OK, this))
	}

	fun setUpData(
		input: FileMusicLocal,
		callback: (String, String) -> Unit
	): RenameAudioDialog {
		mInput = input
		mCallBack = callback
		showRenameInput()
		return this
	}

	override fun getLayoutId(): Int {
		return R.layout.dialog_input_one_line
	}

	override fun setAnimation() {
		AnimationUtils.animateDialog(requireView().findViewById<LinearLayout>(R.id.rlInputOneLine))
	}

	class RenameClickListener(private val index: Int, private val dialog: RenameAudioDialog) : View.OnClickListener {
		override fun onClick(view: View) {
			if (index == INDEX_CANCEL) {
				dialog.dismiss()
			} else if (index == INDEX_OK) {
				val newName = dialog.requireView().findViewById<EditText>(R.id.edtInput).text.toString().trim()
				if (newName.isBlank()) {
					Toast.makeText(
						dialog.context, dialog.getString(R.string.name_is_empty), Toast.LENGTH_SHORT
					).show()
				} else {
					// ext keeps its dot, e.g. ".mp3", giving a newPath like "/music/new.mp3"; a name
					// without a dot has an empty ext.
					val ext = dialog.mInput?.extensionFile
					val beforeFileParent = File(dialog.mInput?.path).parent
					val newPath = "$beforeFileParent/$newName$ext"

					// Any path already in use is refused, including the file's own current one, so
					// submitting the unchanged name also lands here.
					if (File(newPath).exists()) {
						Toast.makeText(
							dialog.context, dialog.getString(R.string.this_name_already_exists), Toast.LENGTH_SHORT
						).show()
					} else {
						val beforeFile = File(dialog.mInput?.path)
						val afterFile = File(newPath)
						// A failed rename is told and leaves the dialog open; nothing is scanned or
						// reported.
						if (!beforeFile.renameTo(afterFile)) {
							Toast.makeText(
								dialog.context, dialog.getString(R.string.error_handle), Toast.LENGTH_SHORT
							).show()
							return
						}
						// The broadcast asks the media scanner to index the file under its new
						// path.
						dialog.context?.sendBroadcast(Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
							Uri.fromFile(afterFile)
						))
						// The callback gets the full file name with its extension first and the
						// absolute new path second.
						dialog.mCallBack?.invoke("$newName$ext", afterFile.absolutePath)
						dialog.dismiss()
					}
				}
			} else {
				throw NullPointerException()
			}
		}
	}

	companion object {
		private const val INDEX_CANCEL = 0
		private const val INDEX_OK = 1
	}
}
