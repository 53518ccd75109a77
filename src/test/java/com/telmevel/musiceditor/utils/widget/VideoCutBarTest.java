/*
 * Robolectric tests that drive VideoCutBar with synthetic touches and check how it clamps its
 * range and playhead. setUp gives the shadow retriever a 60 s duration for PATH, lays the bar out
 * at 1000×100 px, loads that duration and records every onRangeChanged result in changed. Each
 * test sets a range, then either calls the setters or uses drag, which aims at positions computed
 * by pixelOf, and asserts on the reported or read-back values.
 */
package com.telmevel.musiceditor.utils.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCutBarTest {

    private static final String PATH = "/sdcard/video.mp4";
    /**
     * Milliseconds: the duration the shadow reports for PATH, and the divisor pixelOf uses to map
     * progress to pixels.
     */
    private static final long DURATION = 60_000L;

    private VideoCutBar bar;
    /**
     * Holds {min, max} of the latest onRangeChanged call, starting at {0, 0}.
     */
    private final long[] changed = new long[2];

    @Before
    public void setUp() throws Exception {
        // Registered before setDataSource, so the shadow retriever can answer the duration query
        // for PATH.
        ShadowMediaMetadataRetriever.addMetadata(PATH,
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(DURATION));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(PATH);

        bar = new VideoCutBar(RuntimeEnvironment.getApplication());
        // Gives the bar a fixed 1000×100 px size before loading, so that pixelOf maps progress
        // onto a known width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        bar.loadVideoDurationWithPath(retriever);
        // Java sees the Kotlin interface without its default bodies.
        bar.setRangeChangeListener(new VideoCutBar.OnCutRangeChangeListener() {
            @Override
            public void onStartTouchBar() {
            }

            @Override
            public void onRangeChanging(VideoCutBar b, long minValue, long maxValue, int pixel) {
            }

            @Override
            public void onStopTouchBar() {
            }

            @Override
            public void onRangeChanged(VideoCutBar b, long minValue, long maxValue, int thumbIndex) {
                changed[0] = minValue;
                changed[1] = maxValue;
            }
        });
    }

    private float pixelOf(long progress) {
        // Maps progress linearly across the bar's bounds; for example, with left 20 and width 960,
        // progress 15 000 gives 20 + 960 × 15 000 / 60 000 = 260.
        return bar.getBounds().left + bar.getBounds().width() * progress / DURATION;
    }

    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // y 50 is the vertical middle of the 100 px tall layout; the move comes 10 ms after the
        // down and the up 20 ms after it.
        bar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50f, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 50f, 0));
        bar.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50f, 0));
    }

    @Test
    public void rangeIsKeptInsideTheVideo() {
        // Both ends lie outside 0–60 000, and the start is read back as clamped to 0.
        bar.setRangeProgress(-5_000L, 90_000L);
        assertEquals(0f, bar.getMinProgress(), 0f);

        // The end thumb lies right of its line; dragging it far right stops at the video's end.
        drag(pixelOf(DURATION) + 5f, 5_000f);
        // The drag target of 5 000 px lies far past the 1000 px layout, yet max stops at DURATION;
        // min keeps the clamped 0.
        assertEquals(0L, changed[0]);
        assertEquals(DURATION, changed[1]);
    }

    @Test
    public void thumbsCannotCross() {
        bar.setRangeProgress(10_000L, 20_000L);
        // The start thumb lies left of its line; dragging it past the end thumb stops there.
        drag(pixelOf(10_000L) - 5f, pixelOf(50_000L));
        // The start thumb stops at the end thumb's 20 000, so the range collapses to zero length
        // and the thumbs do not swap.
        assertEquals(20_000L, changed[0]);
        assertEquals(20_000L, changed[1]);
    }

    @Test
    public void playheadIsKeptInsideTheRange() {
        bar.setRangeProgress(10_000L, 20_000L);
        bar.setCenterProgress(30_000f);
        // 30 000 lies above max and is clamped to 20 000; the next call, with 1 000, is clamped to
        // min's 10 000.
        assertEquals(20_000f, bar.getCenterProgress(), 0f);
        bar.setCenterProgress(1_000f);
        assertEquals(10_000f, bar.getCenterProgress(), 0f);

        // Dragging the start thumb past the playhead carries the playhead along.
        drag(pixelOf(10_000L) - 5f, pixelOf(15_000L) - 5f);
        // The 100 ms tolerance allows for rounding when a touch position is turned back into
        // progress.
        assertEquals(15_000f, bar.getMinProgress(), 100f);
        // The playhead was left at the old start, 10 000, so moving the start to about 15 000
        // pushes it along to the same value.
        assertEquals(bar.getMinProgress(), bar.getCenterProgress(), 0f);
    }

    @Test
    public void tapInsideTheRangeIsReportedAsATap() {
        bar.setRangeProgress(10_000L, 40_000L);
        // One-element arrays let the anonymous listener hand its values back to the test body.
        final float[] released = new float[1];
        final boolean[] wasMoving = new boolean[1];
        bar.setControllerListener(new VideoCutBar.ControllerListener() {
            @Override
            public void onTouchDown(float touchProgress, boolean touchInBar) {
            }

            @Override
            public void onTouchRelease(float touchProgress, boolean touchInBar) {
                assertTrue(touchInBar);
                released[0] = touchProgress;
                // This value is read while the release is being reported. A touch that never moved
                // is expected to leave no thumb moving.
                wasMoving[0] = bar.isThumbMoving();
            }

            @Override
            public void onProcessToPixel(float pixel) {
            }
        });
        // With the same start and end point, the gesture is a tap at 25 000, which lies inside the
        // 10 000–40 000 range.
        drag(pixelOf(25_000L), pixelOf(25_000L));
        assertEquals(25_000f, released[0], 100f);
        assertFalse(wasMoving[0]);
    }
}
