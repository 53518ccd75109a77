package com.telmevel.musiceditor.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.audiorecording.AudioChunk;
import com.telmevel.musiceditor.utils.record.AudioRecording;
import com.telmevel.musiceditor.utils.record.OnAudioRecordListener;
import com.telmevel.musiceditor.utils.wave.SoundFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTest {

    private File music;
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        assertTrue(music.mkdirs() || music.isDirectory());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", new File(music, "two.mp3").getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=3", new File(music, "three.wav").getPath());
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=25", "-f", "lavfi", "-i", "sine=duration=2",
                "-shortest", "-pix_fmt", "yuv420p", new File(Environment.getExternalStorageDirectory(), "clip.mp4").getPath());
        Device.install(RuntimeEnvironment.getApplication());
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void audioComesBackWithItsRealDurations() {
        List<String> names = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.DURATION,
                        MediaStore.Audio.AudioColumns.DATA},
                MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{music.getPath() + "/%"},
                MediaStore.Audio.AudioColumns.DISPLAY_NAME)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
                durations.add(cursor.getLong(1));
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(cursor.getString(2));
                assertEquals(String.valueOf(cursor.getLong(1)),
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            }
        }
        assertEquals(List.of("three.wav", "two.mp3"), names);
        assertEquals(3000, durations.get(0), 60);
        assertEquals(2000, durations.get(1), 60);
    }

    @Test
    public void videoComesBackWithItsSizeDurationAndFrames() {
        try (Cursor cursor = resolver.query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT},
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2000, cursor.getLong(1), 60);
            assertEquals(320, cursor.getInt(2));
            assertEquals(240, cursor.getInt(3));
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(cursor.getString(0));
            Bitmap frame = retriever.getFrameAtTime(1_234_567);
            assertNotNull(frame);
            assertEquals(320, frame.getWidth());
        }
    }

    @Test
    public void soundFileDecodesTheSamples() throws Exception {
        SoundFile sound = SoundFile.create(new File(music, "three.wav").getPath(), null);
        assertEquals(3000, sound.getDurationMs());
        int peak = 0;
        for (int gain : sound.getFrameGains()) peak = Math.max(peak, gain);
        // lavfi's sine is at 1/8 of full scale.
        assertEquals(4096, peak, 10);
    }

    @Test
    public void aFileWrittenLaterIsFound() throws Exception {
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", new File(music, "later.m4a").getPath());
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.AudioColumns.DURATION},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{"later.m4a"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1000, cursor.getLong(0), 60);
        }
    }

    @Test
    public void theMicrophoneHearsTheNamedFileInRealTime() throws Exception {
        File voice = new File(music, "two.mp3");
        File take = new File(music, "take.wav");
        Device.setMicrophone(voice);
        AudioRecording recording = new AudioRecording();
        recording.setOnAudioRecordListener(new OnAudioRecordListener() {
            @Override public File onAudioStartRecord() { return take; }
            @Override public void onAudioRecordRunning(AudioChunk audioChunk) { }
            @Override public void onAudioRecordStopped() { }
            @Override public void onAudioRecordPaused() { }
            @Override public void onAudioRecordResumed() { }
        });

        recording.startRecording();
        Thread.sleep(700);
        recording.stopRecording();

        byte[] heard = Files.readAllBytes(take.toPath());
        byte[] said = decode(voice);
        int samples = (heard.length - 44) / 2;
        assertEquals(0.7 * 44100, samples, 0.3 * 44100);
        ByteBuffer wav = ByteBuffer.wrap(heard).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer pcm = ByteBuffer.wrap(said).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) assertEquals(pcm.getShort(2 * i), wav.getShort(44 + 2 * i));
    }

    private static byte[] decode(File sound) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", sound.getPath(), "-f", "s16le",
                "-ac", "1", "-ar", "44100", "pipe:1").start();
        byte[] pcm = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        return pcm;
    }

    private static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, process.waitFor());
    }
}
