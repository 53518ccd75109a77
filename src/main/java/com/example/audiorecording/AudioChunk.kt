package com.example.audiorecording

import kotlin.math.abs

/**
 * The 16-bit samples of one buffer read from the microphone.
 */
class AudioChunk(val data: ShortArray) {

    /** The largest absolute sample value in the buffer, 0 to 32768. */
    fun maxAmplitude(): Int {
        var max = 0
        for (sample in data) {
            val value = abs(sample.toInt())
            if (value > max) max = value
        }
        return max
    }
}
