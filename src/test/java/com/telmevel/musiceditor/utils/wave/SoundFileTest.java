/*
 * Checks how SoundFile decodes a track into per-frame gains and a duration, and that it rejects
 * input with no audio track. Robolectric's extractor and codec shadows serve a hand-built stereo
 * PCM track through a decoder that copies each input buffer to output unchanged.
 */
package com.telmevel.musiceditor.utils.wave;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void framesHoldThePeakOfTheChannelAverageOfEach1024Samples() throws Exception {
        // Stereo, 2560 samples per channel: two full frames and a half one.
        short[][] samples = new short[2560][2];
        // The frame 0 peak is (1200+800)/2 = 1000.
        samples[10] = new short[]{1200, 800};
        // Frame 1 covers samples 1024 to 2047, and its peak is the magnitude of (-2000-2000)/2,
        // which is 2000.
        samples[1500] = new short[]{-2000, -2000};
        // The half frame 2 peaks at (500+100)/2 = 300.
        samples[2100] = new short[]{500, 100};
        // Two 16-bit channels take 4 bytes per sample, little-endian.
        ByteBuffer pcm = ByteBuffer.allocate(2560 * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (short[] frame : samples) pcm.putShort(frame[0]).putShort(frame[1]);
        // The "encoded" track is the PCM itself; the decoder registered for its type copies it out.
        File file = folder.newFile("song.m4a");
        Files.write(file.toPath(), pcm.array());
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, pcm.array());
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(512, 512, (in, out) -> out.put(in)));

        SoundFile sound = SoundFile.create(file.getPath(), null);

        // The trailing half frame of 512 samples still yields a gain, which gives three frames.
        assertArrayEquals(new int[]{1000, 2000, 300}, sound.getFrameGains());
        // 2560 samples at 8000 Hz is 0.32 s, which is 320 ms.
        assertEquals(320L, sound.getDurationMs());
    }

    @Test(expected = SoundFile.InvalidInputException.class)
    public void aFileWithoutAnAudioTrackIsRejected() throws Exception {
        File file = folder.newFile("notes.txt");
        Files.write(file.toPath(), "not audio".getBytes());

        // The extractor is given no tracks for this file, so create must throw
        // InvalidInputException.
        SoundFile.create(file.getPath(), null);
    }
}
