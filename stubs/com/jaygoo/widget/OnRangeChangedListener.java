// Stand-in for com.jaygoo.widget.OnRangeChangedListener of Jay-Goo's RangeSeekBar 3.x (not served): hears value
// changes and the start and end of a drag on a RangeSeekBar.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
