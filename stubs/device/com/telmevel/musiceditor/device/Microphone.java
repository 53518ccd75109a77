// Part of the device stand-in (see Device): the microphone. Each AudioRecord hears a sound file from its start,
// decoded by ffmpeg to 16-bit PCM at the record's sample rate and channel count, then silence (only silence when
// no file is named). A blocking read
// returns when the samples it asks for would have been captured (real time); a non-blocking read gives what has
// been captured so far.
package com.telmevel.musiceditor.device;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;

final class Microphone implements ShadowAudioRecord.AudioRecordSource {

    /**
     * Robolectric asks for the source at every read: each record keeps the one it got first. A null sound is a
     * quiet room.
     */
    static ShadowAudioRecord.AudioRecordSourceProvider hearing(File sound) {
        Map<AudioRecord, Microphone> sources = new WeakHashMap<>();
        return record -> {
            synchronized (sources) {
                Microphone source = sources.get(record);
                if (source == null) {
                    source = new Microphone(sound, record.getSampleRate(), record.getChannelCount());
                    sources.put(record, source);
                }
                return source;
            }
        };
    }

    private final byte[] pcm;
    private final int bytesPerFrame;
    private final long bytesPerSecond;
    private int position;
    /** When the samples handed out so far were all captured (System.nanoTime). */
    private long capturedUntil = Long.MIN_VALUE;

    private Microphone(File sound, int sampleRate, int channels) {
        int rate = sampleRate > 0 ? sampleRate : 44100;
        int count = channels > 0 ? channels : 1;
        pcm = sound == null ? new byte[0] : decode(sound, rate, count);
        bytesPerFrame = 2 * count;
        bytesPerSecond = (long) rate * bytesPerFrame;
    }

    private static byte[] decode(File sound, int rate, int channels) {
        try {
            return MediaFile.run("ffmpeg", "-v", "error", "-i", sound.getPath(), "-vn", "-f", "s16le",
                    "-acodec", "pcm_s16le", "-ar", String.valueOf(rate), "-ac", String.valueOf(channels), "pipe:1");
        } catch (IOException e) {
            throw new IllegalStateException("The microphone cannot play " + sound, e);
        }
    }

    /** Waits until `bytes` more are captured (blocking) or says how many of them are (not blocking). */
    private synchronized int capture(int bytes, boolean blocking) {
        bytes -= bytes % bytesPerFrame;
        long now = System.nanoTime();
        if (capturedUntil == Long.MIN_VALUE || capturedUntil < now - 1_000_000_000L) {
            // Not read for a while (or never): what was said meanwhile is gone, capture starts now.
            capturedUntil = now;
        }
        if (!blocking) {
            long ready = (now - capturedUntil) * bytesPerSecond / 1_000_000_000L;
            bytes = (int) Math.min(bytes, ready - ready % bytesPerFrame);
        }
        capturedUntil += bytes * 1_000_000_000L / bytesPerSecond;
        long wait = capturedUntil - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return bytes;
    }

    /** The next `bytes` bytes heard: the file's, then silence. */
    private synchronized byte[] next(int bytes) {
        byte[] out = new byte[bytes];
        int n = Math.max(0, Math.min(bytes, pcm.length - position));
        System.arraycopy(pcm, position, out, 0, n);
        position += n;
        return out;
    }

    @Override
    public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        int bytes = capture(sizeInBytes, isBlocking);
        System.arraycopy(next(bytes), 0, audioData, offsetInBytes, bytes);
        return bytes;
    }

    @Override
    public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
        int bytes = capture(sizeInShorts * 2, isBlocking);
        byte[] data = next(bytes);
        for (int i = 0; i < bytes / 2; i++) {
            audioData[offsetInShorts + i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
        }
        return bytes / 2;
    }

    @Override
    public int readInFloatArray(float[] audioData, int offsetInFloats, int sizeInFloats, boolean isBlocking) {
        int bytes = capture(sizeInFloats * 2, isBlocking);
        byte[] data = next(bytes);
        for (int i = 0; i < bytes / 2; i++) {
            audioData[offsetInFloats + i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8)) / 32768f;
        }
        return bytes / 2;
    }

    @Override
    public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
        int bytes = capture(sizeInBytes, isBlocking);
        byte[] data = next(bytes);
        // As AudioRecord.read(ByteBuffer, int) says: written from the buffer's start, its position untouched.
        for (int i = 0; i < bytes; i++) buffer.put(i, data[i]);
        return bytes;
    }
}
