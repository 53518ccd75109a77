/*
 * Start, pause, resume and stop run on the caller's thread, while a worker thread reads the
 * microphone, appends little-endian samples to the file and posts each buffer to the main thread.
 * Both threads read recording and paused, so they are volatile; stop reads dataBytes only after
 * joining the worker. The header is written with size 0 at start and rewritten with the real sizes
 * on stop.
 */
package com.telmevel.musiceditor.utils.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.example.audiorecording.AudioChunk
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone as 16-bit mono PCM at 44.1 kHz into a WAV file. The file comes from
 * the listener's onAudioStartRecord; samples read while paused are dropped.
 */
class AudioRecording {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: OnAudioRecordListener? = null
    private var audioRecord: AudioRecord? = null
    private var output: RandomAccessFile? = null
    private var worker: Thread? = null
    private var dataBytes = 0L

    @Volatile
    private var recording = false

    @Volatile
    private var paused = false

    fun setOnAudioRecordListener(listener: OnAudioRecordListener) {
        this.listener = listener
    }

    fun isRecording(): Boolean = recording

    fun startRecording() {
        if (recording) return
        // Asked on the caller's thread: the listener touches views and may stop us and answer null.
        val file = listener?.onAudioStartRecord() ?: return
        // The worker asks for bufferSize / 2 samples per read, so each read covers exactly one
        // minimum buffer of bytes.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        val out = RandomAccessFile(file, "rw")
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize
        )
        // If the recorder cannot use the microphone, both resources are freed and the listener
        // hears nothing.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            out.close()
            return
        }
        // Clears any earlier content; the header write leaves the file pointer at byte 44, where
        // the worker's writes begin.
        out.setLength(0)
        writeWavHeader(out, 0)
        dataBytes = 0
        paused = false
        recording = true
        record.startRecording()
        audioRecord = record
        output = out
        worker = Thread({ capture(record, out, bufferSize / 2) }, "AudioRecording").apply { start() }
    }

    fun pauseRecord() {
        if (!recording) return
        paused = true
        listener?.onAudioRecordPaused()
    }

    fun resumeRecord() {
        if (!recording) return
        paused = false
        listener?.onAudioRecordResumed()
    }

    fun stopRecording() {
        if (stop()) listener?.onAudioRecordStopped()
    }

    fun stopRecordingWithoutCB() {
        stop()
    }

    /** Ends capture and completes the WAV header; false when nothing was recording. */
    private fun stop(): Boolean {
        if (!recording) return false
        recording = false
        paused = false
        // stop() also ends a read that is waiting for audio.
        audioRecord?.stop()
        // Release and the final header wait for the join, so the worker no longer touches record,
        // out or dataBytes.
        worker?.join()
        audioRecord?.release()
        mainHandler.removeCallbacksAndMessages(null)
        output?.let {
            writeWavHeader(it, dataBytes)
            it.close()
        }
        audioRecord = null
        worker = null
        output = null
        return true
    }

    private fun capture(record: AudioRecord, out: RandomAccessFile, samplesPerRead: Int) {
        val samples = ShortArray(samplesPerRead)
        val bytes = ByteArray(samplesPerRead * 2)
        while (recording) {
            val read = record.read(samples, 0, samples.size)
            // Paused reads still drain the recorder, but their samples are neither written nor
            // counted.
            if (read <= 0 || paused) continue
            for (i in 0 until read) {
                val sample = samples[i].toInt()
                // Low byte first: sample -2 (0xFFFE) is stored as FE FF.
                bytes[2 * i] = sample.toByte()
                bytes[2 * i + 1] = (sample shr 8).toByte()
            }
            try {
                out.write(bytes, 0, read * 2)
            } catch (e: IOException) {
                // A failed write ends capture, and stop still completes the header with the bytes
                // counted so far.
                break
            }
            dataBytes += read * 2
            // Copied because the next read refills samples while the main thread may still hold
            // this chunk.
            val chunk = AudioChunk(samples.copyOf(read))
            mainHandler.post {
                if (recording && !paused) listener?.onAudioRecordRunning(chunk)
            }
        }
    }

    private fun writeWavHeader(out: RandomAccessFile, dataSize: Long) {
        val header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray(Charsets.US_ASCII))
        // The RIFF size counts everything after its own 8 bytes: 36 plus the data, so one second
        // (88200 bytes) gives 88236.
        header.putInt((36 + dataSize).toInt())
        header.put("WAVE".toByteArray(Charsets.US_ASCII))
        header.put("fmt ".toByteArray(Charsets.US_ASCII))
        header.putInt(16)
        header.putShort(1) // PCM
        header.putShort(1) // mono
        header.putInt(SAMPLE_RATE)
        header.putInt(SAMPLE_RATE * 2) // bytes per second
        header.putShort(2) // bytes per frame
        header.putShort(16) // bits per sample
        header.put("data".toByteArray(Charsets.US_ASCII))
        header.putInt(dataSize.toInt())
        out.seek(0)
        out.write(header.array())
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val WAV_HEADER_SIZE = 44
    }
}
