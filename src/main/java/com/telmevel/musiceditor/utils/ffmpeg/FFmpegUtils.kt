package com.telmevel.musiceditor.utils.ffmpeg

import android.os.Handler
import android.os.Looper
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import java.util.concurrent.Executors

/**
 * Runs ffmpeg commands one at a time, in call order, off the main thread; FFmpeg keeps global
 * state, so commands must not overlap.
 */
object FFmpegUtils {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * command holds one argument per element, so no path is split or unquoted. callback gets the
     * return code (0 success, 255 cancelled) and the command's output, on the main thread.
     */
    fun executeAsync(callback: SingleExecuteCallback, command: Array<String>) {
        executor.execute {
            val returnCode = FFmpeg.execute(command)
            val output = Config.getLastCommandOutput()
            mainHandler.post { callback.apply(returnCode, output) }
        }
    }
}
