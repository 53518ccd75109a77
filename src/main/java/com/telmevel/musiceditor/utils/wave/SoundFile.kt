/*
 * Opens the file at a path, takes its first audio track, and runs it through a decoder on the
 * calling thread until the whole stream has been read. create owns the extractor and decode owns
 * the codec, and each releases its own object in a finally block, so they are freed on success and
 * on failure. decode feeds compressed samples in and reads decoded PCM out in the same loop,
 * folding each output sample into a running per-frame peak. Progress goes to the optional listener
 * as the input advances. Nothing is shared between calls, so each create builds a separate
 * SoundFile.
 */
package com.telmevel.musiceditor.utils.wave

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.IOException
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * An audio file decoded by the platform's MediaExtractor and MediaCodec into the amplitude frames
 * AudioWaveView draws: one gain (the peak of the channel-averaged 16-bit signal, 0 to 32768) for
 * every SAMPLES_PER_FRAME samples.
 */
class SoundFile private constructor(
    val sampleRate: Int,
    val channels: Int,
    /** Decoded samples per channel. */
    val numSamples: Long,
    val frameGains: IntArray
) {

    /**
     * The last frame may be partial: 2500 samples per channel give 3 frames (1024, 1024 and 452
     * samples).
     */
    val numFrames: Int
        get() = frameGains.size

    val samplesPerFrame: Int
        get() = SAMPLES_PER_FRAME

    /** Length of the decoded audio in ms. */
    val durationMs: Long
        get() = if (sampleRate > 0) numSamples * 1000 / sampleRate else 0

    /** The file holds no audio the platform decoders can read. */
    class InvalidInputException(message: String) : Exception(message)

    /** Receives the share of the audio decoded so far, in percent (0 to 100). */
    fun interface ProgressListener {
        /**
         * Called on the thread running create, never with the same percent twice in a row, and 100
         * is always the last call.
         */
        fun onProgress(percent: Int)
    }

    companion object {
        const val SAMPLES_PER_FRAME = 1024
        /**
         * Each dequeue waits at most 10 ms, so the loop keeps switching between feeding input and
         * draining output.
         */
        private const val TIMEOUT_US = 10_000L

        @JvmStatic
        @Throws(IOException::class, InvalidInputException::class)
        fun create(path: String, listener: ProgressListener?): SoundFile {
            val extractor = MediaExtractor()
            try {
                try {
                    extractor.setDataSource(path)
                } catch (e: IOException) {
                    // Only a failure to open the source is turned into InvalidInputException;
                    // IOExceptions raised later pass through as they are.
                    throw InvalidInputException("Cannot read $path: ${e.message}")
                }
                // Tracks whose MIME type does not start with "audio/", such as video, are skipped.
                val track = (0 until extractor.trackCount).firstOrNull {
                    extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                } ?: throw InvalidInputException("No audio track in $path")
                extractor.selectTrack(track)
                return decode(extractor, extractor.getTrackFormat(track), listener)
            } finally {
                extractor.release()
            }
        }

        private fun decode(extractor: MediaExtractor, format: MediaFormat, listener: ProgressListener?): SoundFile {
            // These values come from the container and are replaced if the decoder reports a
            // different output format.
            var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            // Without a duration no percents are computed while decoding, and the listener only
            // gets the final 100.
            val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            val gains = ArrayList<Int>()
            var numSamples = 0L
            var framePeak = 0
            var frameFill = 0
            // Starting at -1 lets the first percent, even 0, be reported.
            var lastPercent = -1
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                var outputDone = false
                while (!outputDone) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val size = extractor.readSampleData(codec.getInputBuffer(inIndex)!!, 0)
                            if (size < 0) {
                                // A negative size means the extractor has no samples left; an
                                // empty buffer flagged end-of-stream tells the decoder to flush.
                                codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                val timeUs = extractor.sampleTime
                                codec.queueInputBuffer(inIndex, 0, size, timeUs, 0)
                                extractor.advance()
                                if (durationUs > 0) {
                                    // For example, timeUs 1,500,000 of durationUs 6,000,000 gives
                                    // 25.
                                    val percent = (timeUs * 100 / durationUs).toInt().coerceIn(0, 100)
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        listener?.onProgress(percent)
                                    }
                                }
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val output = codec.outputFormat
                        if (output.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channels = output.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        if (output.containsKey(MediaFormat.KEY_SAMPLE_RATE)) sampleRate = output.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    } else if (outIndex >= 0) {
                        val buffer = codec.getOutputBuffer(outIndex)!!
                        // Limits reading to the valid bytes of this output, which are read as
                        // 16-bit samples in native byte order.
                        buffer.position(info.offset)
                        buffer.limit(info.offset + info.size)
                        val samples = buffer.order(ByteOrder.nativeOrder()).asShortBuffer()
                        // Each pass reads one sample from every channel; fewer leftover values
                        // than channels are skipped.
                        while (samples.remaining() >= channels) {
                            var sum = 0
                            repeat(channels) { sum += samples.get() }
                            // Stereo 1000 and -3000 sum to -2000, average -1000, level 1000.
                            val level = abs(sum / channels)
                            if (level > framePeak) framePeak = level
                            numSamples++
                            if (++frameFill == SAMPLES_PER_FRAME) {
                                gains.add(framePeak)
                                framePeak = 0
                                frameFill = 0
                            }
                        }
                        // The buffer goes back to the codec before the end-of-stream check, so the
                        // codec can reuse it.
                        codec.releaseOutputBuffer(outIndex, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outputDone = true
                    }
                }
                // Keeps the peak of the partial last frame.
                if (frameFill > 0) gains.add(framePeak)
                codec.stop()
            } finally {
                codec.release()
            }
            // Covers files with no duration, or whose last input sample fell short of 100 percent.
            if (lastPercent != 100) listener?.onProgress(100)
            return SoundFile(sampleRate, channels, numSamples, gains.toIntArray())
        }
    }
}
