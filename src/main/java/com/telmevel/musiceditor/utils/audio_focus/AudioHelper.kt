/*
 * Takes and returns media audio focus across API levels: requestAudio asks for full, lasting focus
 * and stopRequestAudio gives it back. From API 26 the built request is kept, because abandoning
 * needs that same object; below that the shared focusListener is the key for both calls. Only
 * losses are forwarded, so getting focus back resumes nothing.
 */
package com.telmevel.musiceditor.utils.audio_focus

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.telmevel.musiceditor.utils.app.baseApplication

/**
 * Holds audio focus for playback and calls onLossFocus when another app takes it, whether for good
 * or for a while (a ducking loss also counts).
 */
class AudioHelper(private val onLossFocus: () -> Unit) {

    /**
     * Lazy, so the service is looked up on first use, after initBaseApplication has set
     * baseApplication.
     */
    private val audioManager: AudioManager by lazy {
        baseApplication.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private var focusRequest: AudioFocusRequest? = null

    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onLossFocus()
        }
    }

    @Suppress("DEPRECATION")
    fun requestAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            focusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            audioManager.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    @Suppress("DEPRECATION")
    fun stopRequestAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Null until requestAudio has run, so a stop with no request before it does nothing.
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            focusRequest = null
        } else {
            audioManager.abandonAudioFocus(focusListener)
        }
    }
}
