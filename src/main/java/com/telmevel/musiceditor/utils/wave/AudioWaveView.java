package com.telmevel.musiceditor.utils.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

/**
 * Waveform of one audio file with a play cursor and a two-thumb range, all in ms.
 * <p>
 * Java rather than Kotlin because the screens use both {@code setProgress(x)} and the property
 * form {@code progress}. The file is decoded by {@link SoundFile} on a worker thread; loading
 * percent comes from that thread, completion and errors from the main thread. Range thumbs are
 * dragged by their handles at the top, the cursor by its handle at the bottom (or moved with a
 * tap on the bar); the bar pinch-zooms, and scrolls and flings while zoomed.
 */
public class AudioWaveView extends View {

    /** What changed the range reported by onRangerChanging. */
    public enum AdjustMode {
        ADJUST_LEFT_THUMB,
        ADJUST_RIGHT_THUMB
    }

    /** What moved the play cursor reported by onProgressThumbChanging. */
    public enum ProgressAdjustMode {
        /** setProgress from code (the playback loop). */
        NONE,
        /** The user dragged the cursor or tapped the bar. */
        ADJUST_BY_MOVING,
        /** The cursor follows a range thumb while it is dragged. */
        ADJUST_BY_EDIT_THUMB,
        /** A range thumb was released and the cursor stays on it (see indexThumbProgressFixedByThumbEditWhenRelease). */
        THUMB_EDIT_WHEN_RELEASE,
        /** A range thumb was released and the cursor went back to where it was before the drag, still inside the range. */
        THUMB_EDIT_CACHE
    }

    public enum ThumbIndex {
        THUMB_LEFT,
        THUMB_RIGHT
    }

    public interface IAudioListener {
        /** progress in percent; prepareView is true for the report made before decoding starts. */
        void onLoadingAudio(int progress, boolean prepareView);

        void onLoadingAudioComplete();

        void onLoadingAudioError(Exception exceptionError);
    }

    public interface IInteractedListener {
        void onStartFling();

        void onStopFling(boolean isForcedStop);

        void onProgressThumbChanging(float progress, ProgressAdjustMode progressAdjustMode);

        void onTouchReleaseAudioBar(float touchProgress, boolean touchInBar);

        void onClickAudioBar(float touchProgress, boolean touchInBar);

        void onTouchDownAudioBar(float touchProgress, boolean touchInBar);

        void onAudioBarScaling();

        void onRangerChanging(float minProgress, float maxProgress, AdjustMode adjustMode);
    }

    private enum Target { NONE, LEFT, RIGHT, PROGRESS, BAR }

    private static final float MAX_ZOOM = 20f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint waveInPaint = new Paint();
    private final Paint waveOutPaint = new Paint();
    private final Paint rangePaint = new Paint();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Half the width of a thumb handle; the bar is inset by it on both sides. */
    private final float edge;
    private final float handleHeight;
    private final float touchSlop;

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private IAudioListener audioListener;
    private IInteractedListener interactedListener;

    private SoundFile soundFile;
    private int maxGain;
    private float duration;
    private float progress;
    private float minProgress;
    private float maxProgress;
    private float zoom = 1f;
    /** Scrolled distance of the zoomed bar, in px. */
    private float offset;
    private boolean flinging;

    private Target target = Target.NONE;
    private boolean thumbMoved;
    private float cachedProgress;
    private ThumbIndex lastFocusThumbIndex;
    private ThumbIndex indexThumbProgressFixedByThumbEditWhenRelease;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        edge = 12 * density;
        handleHeight = 16 * density;
        touchSlop = 20 * density;
        waveInPaint.setColor(Color.parseColor("#FF5A5F"));
        waveInPaint.setStrokeWidth(density);
        waveOutPaint.setColor(Color.parseColor("#6B6B7B"));
        waveOutPaint.setStrokeWidth(density);
        rangePaint.setColor(Color.parseColor("#33FFFFFF"));
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#FFC400"));
        progressPaint.setStrokeWidth(2 * density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    public void setAudioListener(IAudioListener audioListener) {
        this.audioListener = audioListener;
    }

    public void setInteractedListener(IInteractedListener interactedListener) {
        this.interactedListener = interactedListener;
    }

    /** Decodes the file on a worker thread, then shows it with the whole length selected. */
    public void setAudioPath(final String path) {
        stopFling();
        new Thread(() -> {
            reportLoading(0, true);
            try {
                final SoundFile file = SoundFile.create(path, percent -> reportLoading(percent, false));
                if (file.getNumFrames() == 0) {
                    throw new AudioWaveViewException(path + " holds no audio samples");
                }
                mainHandler.post(() -> {
                    showSoundFile(file);
                    if (audioListener != null) audioListener.onLoadingAudioComplete();
                });
            } catch (final Exception e) {
                mainHandler.post(() -> {
                    if (audioListener != null) audioListener.onLoadingAudioError(e);
                });
            }
        }, "AudioWaveView-loader").start();
    }

    /** Play cursor in ms. */
    public float getProgress() {
        return progress;
    }

    /** Moves the play cursor from code; listeners hear it as ProgressAdjustMode.NONE. */
    public void setProgress(float progress) {
        moveProgress(progress, ProgressAdjustMode.NONE);
    }

    /** Ends a running fling of the zoomed bar at once; onStopFling(true) tells so. */
    public void stopFling() {
        if (!flinging) return;
        scroller.forceFinished(true);
        flinging = false;
        if (interactedListener != null) interactedListener.onStopFling(true);
    }

    /** The range thumb the cursor was left on by the last THUMB_EDIT_WHEN_RELEASE report. */
    public ThumbIndex getIndexThumbProgressFixedByThumbEditWhenRelease() {
        return indexThumbProgressFixedByThumbEditWhenRelease;
    }

    /** The range thumb touched last. */
    public ThumbIndex getLastFocusThumbIndex() {
        return lastFocusThumbIndex;
    }

    private void reportLoading(int percent, boolean prepareView) {
        if (audioListener != null) audioListener.onLoadingAudio(percent, prepareView);
    }

    private void showSoundFile(SoundFile file) {
        soundFile = file;
        maxGain = 1;
        for (int gain : file.getFrameGains()) maxGain = Math.max(maxGain, gain);
        duration = file.getDurationMs();
        minProgress = 0;
        maxProgress = duration;
        progress = 0;
        zoom = 1f;
        offset = 0;
        invalidate();
    }

    private void moveProgress(float ms, ProgressAdjustMode mode) {
        progress = duration > 0 ? clamp(ms, 0, duration) : ms;
        invalidate();
        if (interactedListener != null) interactedListener.onProgressThumbChanging(progress, mode);
    }

    private void moveThumb(float ms) {
        AdjustMode mode;
        if (target == Target.LEFT) {
            minProgress = clamp(ms, 0, maxProgress);
            mode = AdjustMode.ADJUST_LEFT_THUMB;
        } else {
            maxProgress = clamp(ms, minProgress, duration);
            mode = AdjustMode.ADJUST_RIGHT_THUMB;
        }
        thumbMoved = true;
        if (interactedListener != null) interactedListener.onRangerChanging(minProgress, maxProgress, mode);
        moveProgress(target == Target.LEFT ? minProgress : maxProgress, ProgressAdjustMode.ADJUST_BY_EDIT_THUMB);
    }

    /** After a thumb drag the cursor goes back where it was if that is still in range, else stays on the thumb. */
    private void releaseThumb() {
        if (cachedProgress >= minProgress && cachedProgress <= maxProgress) {
            moveProgress(cachedProgress, ProgressAdjustMode.THUMB_EDIT_CACHE);
        } else {
            indexThumbProgressFixedByThumbEditWhenRelease =
                    target == Target.LEFT ? ThumbIndex.THUMB_LEFT : ThumbIndex.THUMB_RIGHT;
            moveProgress(progress, ProgressAdjustMode.THUMB_EDIT_WHEN_RELEASE);
        }
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * edge);
    }

    private float contentWidth() {
        return barWidth() * zoom;
    }

    private float maxOffset() {
        return contentWidth() - barWidth();
    }

    private float xOf(float ms) {
        float share = duration > 0 ? ms / duration : 0;
        return getPaddingLeft() + edge - offset + share * contentWidth();
    }

    private float msAt(float x) {
        if (duration <= 0) return 0;
        return clamp((x - getPaddingLeft() - edge + offset) / contentWidth() * duration, 0, duration);
    }

    private boolean inBar(float x) {
        return duration > 0 && x >= xOf(0) && x <= xOf(duration);
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private Target hitTest(float x, float y) {
        if (duration <= 0) return Target.NONE;
        float toLeft = Math.abs(x - xOf(minProgress));
        float toRight = Math.abs(x - xOf(maxProgress));
        if (y <= getPaddingTop() + handleHeight + touchSlop && Math.min(toLeft, toRight) <= touchSlop) {
            // Thumbs on one spot: take the one on the side the finger is on.
            if (toLeft == toRight) return x < xOf(minProgress) ? Target.LEFT : Target.RIGHT;
            return toLeft < toRight ? Target.LEFT : Target.RIGHT;
        }
        if (Math.abs(x - xOf(progress)) <= touchSlop
                && y >= getHeight() - getPaddingBottom() - handleHeight - touchSlop) {
            return Target.PROGRESS;
        }
        return Target.BAR;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopFling();
                target = hitTest(x, event.getY());
                thumbMoved = false;
                if (target == Target.LEFT || target == Target.RIGHT) {
                    lastFocusThumbIndex = target == Target.LEFT ? ThumbIndex.THUMB_LEFT : ThumbIndex.THUMB_RIGHT;
                    cachedProgress = progress;
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (interactedListener != null) interactedListener.onTouchDownAudioBar(msAt(x), inBar(x));
                break;
            case MotionEvent.ACTION_MOVE:
                if (target == Target.LEFT || target == Target.RIGHT) {
                    moveThumb(msAt(x));
                } else if (target == Target.PROGRESS) {
                    moveProgress(msAt(x), ProgressAdjustMode.ADJUST_BY_MOVING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if ((target == Target.LEFT || target == Target.RIGHT) && thumbMoved) releaseThumb();
                target = Target.NONE;
                if (interactedListener != null) interactedListener.onTouchReleaseAudioBar(msAt(x), inBar(x));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            if (interactedListener != null) interactedListener.onStopFling(false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundFile == null || duration <= 0) return;
        float top = getPaddingTop() + handleHeight;
        float bottom = getHeight() - getPaddingBottom() - handleHeight;
        float middle = (top + bottom) / 2;
        float half = (bottom - top) / 2;
        float left = Math.max(getPaddingLeft(), xOf(0));
        float right = Math.min(getWidth() - getPaddingRight(), xOf(duration));
        float minX = xOf(minProgress);
        float maxX = xOf(maxProgress);
        canvas.drawRect(minX, top, maxX, bottom, rangePaint);

        int[] gains = soundFile.getFrameGains();
        float msPerFrame = soundFile.getSamplesPerFrame() * 1000f / soundFile.getSampleRate();
        float step = 2 * density;
        for (float x = left; x < right; x += step) {
            int first = (int) (msAt(x) / msPerFrame);
            int last = Math.max(first + 1, (int) (msAt(x + step) / msPerFrame));
            int gain = 0;
            for (int i = first; i < last && i < gains.length; i++) gain = Math.max(gain, gains[i]);
            float height = Math.max(density / 2, half * gain / maxGain);
            canvas.drawLine(x, middle - height, x, middle + height, x >= minX && x <= maxX ? waveInPaint : waveOutPaint);
        }

        for (float thumbX : new float[]{minX, maxX}) {
            canvas.drawLine(thumbX, top, thumbX, bottom, thumbPaint);
            canvas.drawRoundRect(thumbX - edge, getPaddingTop(), thumbX + edge, top, edge / 2, edge / 2, thumbPaint);
        }
        float progressX = xOf(progress);
        canvas.drawLine(progressX, top, progressX, bottom, progressPaint);
        canvas.drawCircle(progressX, bottom + handleHeight / 2, handleHeight / 2, progressPaint);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (target != Target.BAR) return false;
            offset = clamp(offset + distanceX, 0, maxOffset());
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (target != Target.BAR || maxOffset() <= 0) return false;
            scroller.fling((int) offset, 0, (int) -velocityX, 0, 0, (int) maxOffset(), 0, 0);
            flinging = true;
            if (interactedListener != null) interactedListener.onStartFling();
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float x = e.getX();
            boolean inBar = inBar(x);
            if (interactedListener != null) interactedListener.onClickAudioBar(msAt(x), inBar);
            if (inBar && (target == Target.BAR || target == Target.PROGRESS)) {
                moveProgress(msAt(x), ProgressAdjustMode.ADJUST_BY_MOVING);
            }
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A second finger ends any thumb or cursor drag; the time under the focus stays put.
            target = Target.NONE;
            float focusMs = msAt(detector.getFocusX());
            zoom = clamp(zoom * detector.getScaleFactor(), 1f, MAX_ZOOM);
            offset = 0;
            offset = clamp(xOf(focusMs) - detector.getFocusX(), 0, maxOffset());
            invalidate();
            if (interactedListener != null) interactedListener.onAudioBarScaling();
            return true;
        }
    }
}
