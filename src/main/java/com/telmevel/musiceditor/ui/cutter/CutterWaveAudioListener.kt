/*
 * Forwards the wave view's loading events to the cutter fragment. Progress sets the loading flag
 * and posts the percentage to the progress label. Completion clears the flag and sets up playback,
 * while an error keeps the flag set and shows a message.
 */
package com.telmevel.musiceditor.ui.cutter

import android.annotation.SuppressLint
import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.utils.wave.AudioWaveView

class CutterWaveAudioListener(private val fragment: CutterFragment) : AudioWaveView.IAudioListener {

    @SuppressLint("SetTextI18n")
    override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
        fragment.viewmodelF.isLoadAudio.set(true);
        fragment.view?.findViewById<TextView>(R.id.tvProgress)?.post {
            if (progress <= 100) fragment.view?.findViewById<TextView>(R.id.tvProgress)?.text =
                "Loading $progress" + "%"
        }
    }

    override fun onLoadingAudioComplete() {
        fragment.viewmodelF.isLoadAudio.set(false);
        fragment.initAudioMedia()
    }

    override fun onLoadingAudioError(exceptionError: Exception?) {
        fragment.viewmodelF.isLoadAudio.set(true);
        fragment.showMessage(R.string.this_audio_error_please_try_another)
    }

}
