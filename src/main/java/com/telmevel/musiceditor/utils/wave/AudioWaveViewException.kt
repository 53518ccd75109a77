package com.telmevel.musiceditor.utils.wave

/**
 * Raised by AudioWaveView when a file decodes but gives it nothing to draw; it reaches the
 * screens through IAudioListener.onLoadingAudioError.
 */
class AudioWaveViewException(message: String) : Exception(message)
