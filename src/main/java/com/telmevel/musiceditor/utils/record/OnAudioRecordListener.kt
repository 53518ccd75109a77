package com.telmevel.musiceditor.utils.record

import com.example.audiorecording.AudioChunk
import java.io.File

interface OnAudioRecordListener {
    /** Called on the thread that starts the recording; returns the file to record into, or null to abort. */
    fun onAudioStartRecord(): File?

    /** Called on the main thread for each buffer written to the file. */
    fun onAudioRecordRunning(audioChunk: AudioChunk)

    fun onAudioRecordStopped()

    fun onAudioRecordPaused()

    fun onAudioRecordResumed()
}
