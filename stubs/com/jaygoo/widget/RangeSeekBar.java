// Stand-in for com.jaygoo.widget.RangeSeekBar of Jay-Goo's RangeSeekBar 3.x (not served), in its single-thumb mode:
// a plain View that draws a track, the part of it up to the thumb, and a round thumb, and moves the thumb by touch.
// The range comes from the layout's framework attributes android:min and android:max (default 0 and 100),
// android:stepSize makes the value snap to steps from min (0, the default, is continuous), and android:progress is
// the starting value. Each change goes to OnRangeChangedListener as the left value (the right value is max), with
// isFromUser true for touch and false for setProgress; a drag is bracketed by onStartTrackingTouch and
// onStopTrackingTouch.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class RangeSeekBar extends View {
    /** Framework attributes read from the layout, in ascending id order as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress, android.R.attr.stepSize,
            android.R.attr.min};

    private final float min;
    private final float max;
    private final float stepSize;
    private float progress;
    private OnRangeChangedListener listener;

    private final float thumbRadius;
    private final float trackHeight;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        max = a.getFloat(0, 100f);
        float start = a.getFloat(1, 0f);
        stepSize = a.getFloat(2, 0f);
        min = a.getFloat(3, 0f);
        a.recycle();
        progress = snap(start);

        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 4 * density;
        trackPaint.setColor(Color.parseColor("#D7D7D7"));
        progressPaint.setColor(Color.parseColor("#7B4DFF"));
        thumbPaint.setColor(Color.WHITE);
        thumbEdgePaint.setColor(Color.parseColor("#7B4DFF"));
        thumbEdgePaint.setStyle(Paint.Style.STROKE);
        thumbEdgePaint.setStrokeWidth(2 * density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to value (kept within min..max and on a step) and reports it as not from the user. */
    public void setProgress(float value) {
        progress = snap(value);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, max, false);
    }

    private float snap(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (stepSize > 0) v = Math.min(max, min + Math.round((v - min) / stepSize) * stepSize);
        return v;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float thumbX() {
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(2 * thumbRadius + thumbEdgePaint.getStrokeWidth()) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - trackHeight / 2;
        float bottom = centerY + trackHeight / 2;
        float x = thumbX();
        canvas.drawRoundRect(trackLeft(), top, trackRight(), bottom, trackHeight / 2, trackHeight / 2, trackPaint);
        canvas.drawRoundRect(trackLeft(), top, x, bottom, trackHeight / 2, trackHeight / 2, progressPaint);
        canvas.drawCircle(x, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(x, centerY, thumbRadius, thumbEdgePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                moveThumbTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumbTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                moveThumbTo(event.getX());
                setPressed(false);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return false;
        }
    }

    private void moveThumbTo(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) return;
        float value = snap(min + (x - trackLeft()) / width * (max - min));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, max, true);
    }
}
