/*
 * Tests the range thumbs and progress reporting of AudioWaveView on a track loaded through
 * Robolectric's media extractor. Setup lays the view out at a fixed size and installs listeners
 * that record every range and progress-mode report. It then idles the main looper until loading
 * completes. Each test drives touch events through drag, or sets progress from code, and checks
 * the last report.
 */
package com.telmevel.musiceditor.utils.wave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioWaveViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AudioWaveView view;
    private boolean loaded;
    private final List<float[]> ranges = new ArrayList<>();
    private final List<AudioWaveView.ProgressAdjustMode> progressModes = new ArrayList<>();

    /** A 10 s mono track, shown 1000 px wide: the bar runs from x 12 to 988, 97.6 px a second. */
    @Before
    public void loadTenSeconds() throws Exception {
        // 80,000 samples at 8000 Hz mono make 10 s, and each sample is a constant 1000.
        ByteBuffer pcm = ByteBuffer.allocate(80_000 * 2).order(ByteOrder.LITTLE_ENDIAN);
        while (pcm.hasRemaining()) pcm.putShort((short) 1000);
        File file = folder.newFile("ten.m4a");
        Files.write(file.toPath(), pcm.array());
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, pcm.array());

        view = new AudioWaveView(RuntimeEnvironment.getApplication());
        // Measured and laid out by hand, since the view is not attached to a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);
        view.setAudioListener(new AudioWaveView.IAudioListener() {
            @Override public void onLoadingAudio(int progress, boolean prepareView) {}
            // Setup waits on this flag, and a load error fails the test at once.
            @Override public void onLoadingAudioComplete() { loaded = true; }
            @Override public void onLoadingAudioError(Exception exceptionError) { throw new AssertionError(exceptionError); }
        });
        view.setInteractedListener(new AudioWaveView.IInteractedListener() {
            @Override public void onStartFling() {}
            @Override public void onStopFling(boolean isForcedStop) {}
            @Override public void onProgressThumbChanging(float progress, AudioWaveView.ProgressAdjustMode mode) { progressModes.add(mode); }
            @Override public void onTouchReleaseAudioBar(float touchProgress, boolean touchInBar) {}
            @Override public void onClickAudioBar(float touchProgress, boolean touchInBar) {}
            @Override public void onTouchDownAudioBar(float touchProgress, boolean touchInBar) {}
            @Override public void onAudioBarScaling() {}
            @Override public void onRangerChanging(float minProgress, float maxProgress, AudioWaveView.AdjustMode adjustMode) {
                ranges.add(new float[]{minProgress, maxProgress});
            }
        });
        view.setAudioPath(file.getPath());
        // Loading reports through the main looper, so the loop idles it until the load completes,
        // giving up after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!loaded && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded);
    }

    /**
     * Sends down, a move to the midpoint, a move to toX and up at toX, 100 ms apart at y 10.
     */
    private void drag(float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private void assertLastRange(float min, float max) {
        float[] last = ranges.get(ranges.size() - 1);
        // A tolerance of 1 ms absorbs float rounding in the pixel-to-time mapping.
        assertEquals(min, last[0], 1f);
        assertEquals(max, last[1], 1f);
    }

    @Test
    public void theRangeFollowsTheThumbsInMs() {
        // The left thumb moves from 12 to 256, which is 244 px, and at 97.6 px a second that is
        // 2.5 s.
        drag(12, 256);
        assertLastRange(2500, 10_000);

        // The right thumb moves 244 px left of 988 and ends at 7.5 s.
        drag(988, 744);
        assertLastRange(2500, 7500);
    }

    @Test
    public void theLeftThumbStopsAtTheRightThumb() {
        // The right thumb goes to x 500, which is 488 px or 5 s from the start.
        drag(988, 500);
        // The left thumb is dragged past it to x 900 but is held at the right thumb's 5000 ms.
        drag(12, 900);

        assertLastRange(5000, 5000);
    }

    @Test
    public void progressSetFromCodeIsReportedAsNone() {
        // 4000 is taken in ms, and the getter returns it exactly.
        view.setProgress(4000f);

        assertEquals(4000f, view.getProgress(), 0f);
        // A change made from code rather than touch is reported with mode NONE.
        assertEquals(AudioWaveView.ProgressAdjustMode.NONE, progressModes.get(progressModes.size() - 1));
    }
}
