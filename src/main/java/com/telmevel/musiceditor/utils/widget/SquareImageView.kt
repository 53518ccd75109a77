/*
 * Lets the image view measure itself first, then sets its height to that width.
 */
package com.telmevel.musiceditor.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height always equals its measured width, for grid thumbnails.
 */
class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Relies on measuredWidth from the super call above, so the super call must come first;
        // the height spec is not applied.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
