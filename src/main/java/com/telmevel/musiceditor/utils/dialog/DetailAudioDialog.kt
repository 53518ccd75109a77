/*
 * Shows read-only details of one local audio file in a dialog. setUpData stores the file model and
 * returns the dialog for chaining. initView later copies the model's name, path, duration and
 * size, plus the file's last-modified date, into the layout's text views. Because initView reads
 * audioDetail, setUpData has to run before it. The OK button only dismisses.
 */
package com.telmevel.musiceditor.utils.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.AnimationUtils
import com.telmevel.musiceditor.utils.formatDate
import com.telmevel.musiceditor.utils.formatTime
import java.io.File
import java.util.Date

class DetailAudioDialog(context: Context) : BaseDialog(context) {

	var audioDetail: FileMusicLocal? = null

	override fun initView() {
		findViewById<TextView>(R.id.tvOK).setOnClickListener {
			dismiss()
		}
		findViewById<TextView>(R.id.tvName)?.text = audioDetail?.name
		findViewById<TextView>(R.id.tvLink)?.text = audioDetail?.path

		// The date comes from the file on disk, not the model. File.lastModified returns 0 for a
		// missing file, so formatDate then receives Date(0).
		findViewById<TextView>(R.id.tvDate)?.text = formatDate(Date(File(audioDetail?.path).lastModified()))
		audioDetail?.duration?.let {
			findViewById<TextView>(R.id.tvTime)?.text = formatTime(it)
		}
		// Sizes of 0.1 MB and up are shown in MB and smaller ones in KB, e.g. 0.05 MB goes to
		// sizeStrWithKB.
		if (audioDetail?.sizeInMb!! >= 0.1f) {
			findViewById<TextView>(R.id.tvSize)?.text = audioDetail?.sizeStrWithMb()
		} else {
			findViewById<TextView>(R.id.tvSize)?.text = audioDetail?.sizeStrWithKB()
		}
	}

	override fun getLayout(): Int {
		return R.layout.dialog_detail_audio
	}

	override fun isCanceledOnTouchOut(): Boolean {
		return true
	}

	override fun setAnimation() {
		AnimationUtils.animateDialog(findViewById<LinearLayout>(R.id.llConfirmParent))
		setCanceledOnTouchOutside(false)
	}

	fun setUpData(data: FileMusicLocal): DetailAudioDialog {
		audioDetail = data
		return this
	}

	override fun show() {
		super.show()
	}
}
