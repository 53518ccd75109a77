/*
 * Adapts a plain callback to the media scanner listener, calling it on completion and ignoring the
 * path and URI.
 */
package com.telmevel.musiceditor.utils

import android.media.MediaScannerConnection
import android.net.Uri

class ScanCompleteCallback(private val callback: () -> Unit) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        callback.invoke()
    }
}
