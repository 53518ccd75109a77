/*
 * Exercises AudioRecording against Robolectric's AudioRecord shadow, whose reads are served by
 * FedSource, so each test decides exactly which samples the recorder sees. When recording starts,
 * the recorder asks the Listener for its output file. It reports chunks to the listener through
 * the main looper, and the WAV file it leaves behind is parsed back into samples by readWav. Tests
 * feed a buffer, then poll with waitFor while idling the main looper until the matching chunk
 * arrives, which keeps feeding and recording in step. tearDown stops without the stop callback and
 * clears the shadow's source for the next test.
 */
package com.telmevel.musiceditor.utils.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.example.audiorecording.AudioChunk;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared through the provider set in setUp, so every AudioRecord the recorder creates reads
     * from this one source.
     */
    private final FedSource source = new FedSource();
    private final Listener listener = new Listener();
    private final AudioRecording recording = new AudioRecording();

    @Before
    public void setUp() throws Exception {
        ShadowAudioRecord.setSourceProvider(audioRecord -> source);
        // Handed back from onAudioStartRecord, so the recording is written to this file.
        listener.file = folder.newFile("Record (1).mp3");
        recording.setOnAudioRecordListener(listener);
    }

    @After
    public void tearDown() {
        // Stops any recording a test left running without bumping listener.stopped.
        recording.stopRecordingWithoutCB();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void writesTheFedSamplesAsWavAndReportsTheStop() throws Exception {
        // Includes both 16-bit extremes to check that they are written unchanged.
        short[] sound = {0, 1200, -3000, 32767, -32768, 7};
        recording.startRecording();
        assertTrue(recording.isRecording());
        feedAndWaitForChunk(sound);
        recording.stopRecording();

        assertFalse(recording.isRecording());
        assertEquals(1, listener.stopped);
        // The largest magnitude comes from -32768 and is reported as 32768, a value that does not
        // fit in a short.
        assertEquals(32768, listener.chunks.get(0).maxAmplitude());
        assertArrayEquals(sound, readWav(listener.file));
    }

    @Test
    public void samplesDeliveredWhilePausedAreNotWritten() throws Exception {
        recording.startRecording();
        feedAndWaitForChunk(new short[] {1, 2, 3});
        recording.pauseRecord();
        // Fed while paused; servedAndReadAgain then shows the recorder took this buffer and read
        // again, so the buffer was consumed and dropped rather than still queued.
        source.feed(new short[] {99, 99, 99, 99});
        waitFor(source::servedAndReadAgain);
        recording.resumeRecord();
        feedAndWaitForChunk(new short[] {4, 5});
        recording.stopRecordingWithoutCB();

        assertEquals(0, listener.stopped);
        // Only the two buffers fed while running produce chunks; the read made while paused yields
        // none.
        assertEquals(2, listener.chunks.size());
        assertArrayEquals(new short[] {1, 2, 3, 4, 5}, readWav(listener.file));
    }

    @Test
    public void noFileFromTheListenerMeansNoRecording() {
        // With no file from onAudioStartRecord, startRecording must give up before any read from
        // the source.
        listener.file = null;
        recording.startRecording();

        assertFalse(recording.isRecording());
        assertEquals(0, source.reads.get());
    }

    private void feedAndWaitForChunk(short[] samples) throws InterruptedException {
        int before = listener.chunks.size();
        source.feed(samples);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return listener.chunks.size() > before;
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms for up to 5 s and fails the test with an AssertionError on timeout.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(5);
        }
    }

    /** Checks the WAV header (44.1 kHz mono 16-bit PCM, sizes filled in) and returns the samples. */
    private static short[] readWav(File file) throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", ascii(wav, 0));
        // The RIFF size field counts everything after its own 8 bytes of id and size.
        assertEquals(wav.capacity() - 8, wav.getInt(4));
        assertEquals("WAVE", ascii(wav, 8));
        assertEquals("fmt ", ascii(wav, 12));
        // Format code 1 means uncompressed PCM.
        assertEquals(1, wav.getShort(20));
        // Channel count, 1 for mono.
        assertEquals(1, wav.getShort(22));
        assertEquals(44100, wav.getInt(24));
        assertEquals(16, wav.getShort(34));
        assertEquals("data", ascii(wav, 36));
        // The data chunk size must equal the bytes after the 44-byte header, so the header matches
        // the samples actually written.
        int dataSize = wav.getInt(40);
        assertEquals(wav.capacity() - 44, dataSize);
        // Two bytes per 16-bit sample; for example, 6 samples make a 12-byte data chunk and a
        // 56-byte file.
        short[] samples = new short[dataSize / 2];
        for (int i = 0; i < samples.length; i++) samples[i] = wav.getShort(44 + 2 * i);
        return samples;
    }

    private static String ascii(ByteBuffer buffer, int offset) {
        return new String(buffer.array(), offset, 4, StandardCharsets.US_ASCII);
    }

    /** Hands AudioRecord the buffers the test feeds, one per read; reads with nothing fed return 0. */
    private static class FedSource implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Buffers waiting to be handed out, one per read, in feed order.
         */
        final BlockingQueue<short[]> pending = new LinkedBlockingQueue<>();
        final AtomicInteger reads = new AtomicInteger();
        /**
         * Read count at which the last fed buffer was served; MAX_VALUE means not yet served, so
         * servedAndReadAgain stays false.
         */
        volatile int lastServedRead = Integer.MAX_VALUE;

        void feed(short[] samples) {
            // Resets before queuing so that an earlier serve cannot satisfy a wait meant for this
            // buffer.
            lastServedRead = Integer.MAX_VALUE;
            pending.add(samples);
        }

        /** True once the last fed buffer was read and the recorder came back for more. */
        boolean servedAndReadAgain() {
            // True when the read count has moved past the read that served the last fed buffer.
            return reads.get() > lastServedRead;
        }

        @Override
        public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts,
                boolean isBlocking) {
            // Counts every read, empty ones included, so noFileFromTheListenerMeansNoRecording can
            // assert zero.
            int read = reads.incrementAndGet();
            try {
                // Waits only 10 ms, so a read with nothing fed returns 0 quickly instead of
                // blocking the recorder's loop.
                short[] next = pending.poll(10, TimeUnit.MILLISECONDS);
                if (next == null) return 0;
                System.arraycopy(next, 0, audioData, offsetInShorts, next.length);
                // Set after the copy, so the marker moves only once this buffer has been handed
                // out.
                lastServedRead = read;
                return next.length;
            } catch (InterruptedException e) {
                return 0;
            }
        }
    }

    private static class Listener implements OnAudioRecordListener {
        /**
         * Returned to the recorder on start; null makes startRecording give up.
         */
        File file;
        final List<AudioChunk> chunks = new ArrayList<>();
        /**
         * Counts onAudioRecordStopped calls so tests can tell stopRecording apart from
         * stopRecordingWithoutCB.
         */
        int stopped;

        @Override
        public File onAudioStartRecord() {
            return file;
        }

        @Override
        public void onAudioRecordRunning(AudioChunk audioChunk) {
            chunks.add(audioChunk);
        }

        @Override
        public void onAudioRecordStopped() {
            stopped++;
        }

        @Override
        public void onAudioRecordPaused() {
        }

        @Override
        public void onAudioRecordResumed() {
        }
    }
}
