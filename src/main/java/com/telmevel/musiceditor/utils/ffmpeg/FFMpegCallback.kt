package com.telmevel.musiceditor.utils.ffmpeg

import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import java.io.File

/**
 * Every method has an empty body, so a listener overrides only what it needs (and may call super).
 */
interface FFMpegCallback {
    fun onStartFFmpeg() {}
    fun onProgress(progress: String, type: String) {}
    fun onProgressMessage(message: LogMessage) {}
    fun onProgressPercent(progress: Int) {}
    fun onProgressInfo(info: Statistics) {}
    fun onSuccess(output: File) {}
    fun onSuccess() {}
    fun onFailure(error: Exception? = null) {}
    fun onFinish() {}
}
