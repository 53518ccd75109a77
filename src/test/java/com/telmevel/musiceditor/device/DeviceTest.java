/*
 * Checks that the media loaders of MainViewModel and SelectVideoViewModel find real files written
 * by ffmpeg and report their measured durations. Before each test, setUp writes a 2 s mp3 and a 3
 * s wav into Music and a 2 s mp4 at the storage root, makes the wav a minute older, and only then
 * installs Device. The third test also writes an m4a after that install, to show that new files
 * are found too.
 */
package com.telmevel.musiceditor.device;

import static com.telmevel.musiceditor.Screens.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.model.FileVideoLocal;
import com.telmevel.musiceditor.ui.main.MainInteractor;
import com.telmevel.musiceditor.ui.main.MainViewModel;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoInterator;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The app finds the device's media, with their real durations, through the device stand-in, as on a phone. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    private File music;

    @Before
    public void setUp() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        music = new File(storage, "Music");
        // mkdirs returns false when the folder is already there, so either result passes.
        assertTrue(music.mkdirs() || music.isDirectory());
        File two = new File(music, "two.mp3");
        File three = new File(music, "three.wav");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", two.getPath());
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=660:duration=3", three.getPath());
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=25", "-f", "lavfi", "-i", "sine=duration=2",
                "-shortest", "-pix_fmt", "yuv420p", new File(storage, "clip.mp4").getPath());
        // Giving the wav an older time fixes the expected order. The assertions expect the newest
        // file first, so two.mp3 comes before three.wav.
        assertTrue(three.setLastModified(two.lastModified() - 60_000));
        Device.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mainViewModelLoadsTheAudioFilesWithTheirRealDurations() throws Exception {
        List<FileMusicLocal> audio = loadAudio();

        // Only the two audio files count; clip.mp4 is not in the audio list.
        assertEquals(2, audio.size());
        assertEquals("two.mp3", audio.get(0).getName());
        // Durations are in milliseconds with a 60 ms tolerance, because an encoded file can be
        // slightly longer or shorter than the 2 s asked of ffmpeg.
        assertEquals(2000, audio.get(0).getDuration(), 60);
        assertEquals("three.wav", audio.get(1).getName());
        assertEquals(3000, audio.get(1).getDuration(), 60);
    }

    @Test
    public void selectVideoViewModelLoadsTheVideoWithItsRealDuration() throws Exception {
        SelectVideoViewModel viewModel = new SelectVideoViewModel(new SelectVideoInterator());
        // The result is read from mListVideo, so a listener that does nothing is enough.
        viewModel.onAttachView(nothing(SelectVideoListener.DatabindingLisenter.class));

        viewModel.loadVideo();
        // loadVideo returns before the list is set. The loop runs the main looper until a value
        // appears and fails after 20 s.
        long end = System.currentTimeMillis() + 20_000;
        while (viewModel.getMListVideo().getValue() == null) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        List<FileVideoLocal> videos = viewModel.getMListVideo().getValue();
        assertEquals(1, videos.size());
        assertEquals("clip.mp4", videos.get(0).getName());
        assertEquals(2000, videos.get(0).getDuration(), 60);
    }

    @Test
    public void aFileWrittenAfterInstallIsLoadedToo() throws Exception {
        // This file is written after install and is the newest, so it must come first in the list.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=1", new File(music, "later.m4a").getPath());

        List<FileMusicLocal> audio = loadAudio();

        assertEquals("later.m4a", audio.get(0).getName());
        assertEquals(1000, audio.get(0).getDuration(), 60);
    }

    /**
     * loadAudioFromStorage is a suspend function, so runBlocking calls it from Java with the
     * lambda's continuation and blocks until the list is returned.
     */
    private static List<FileMusicLocal> loadAudio() throws InterruptedException {
        MainViewModel viewModel = new MainViewModel(
                new MainInteractor(nothing(PreferencesHelper.class), nothing(UserDetailDao.class)));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.loadAudioFromStorage(continuation));
    }

    /** An implementation that does nothing; the code under test does not call it. */
    private static <T> T nothing(Class<T> type) {
        // Every call on the proxy returns null, so calling a method with a primitive return type
        // would throw.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> null));
    }
}
