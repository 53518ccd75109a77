package com.telmevel.musiceditor.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView

/**
 * CardView in the shape of a leaf: the top-left and bottom-right corners are rounded with the
 * card's corner radius, the other two are square. Content, background and shadow follow that
 * shape.
 */
class LeafCardView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private val leafPath = Path()
    private val bounds = RectF()

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                updatePath(view.width, view.height)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outline.setPath(leafPath)
                } else {
                    @Suppress("DEPRECATION")
                    outline.setConvexPath(leafPath)
                }
            }
        }
    }

    private fun updatePath(width: Int, height: Int) {
        val r = radius.coerceAtMost(minOf(width, height) / 2f)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        leafPath.reset()
        // Corner radii in pairs (x, y): top-left, top-right, bottom-right, bottom-left.
        leafPath.addRoundRect(bounds, floatArrayOf(r, r, 0f, 0f, r, r, 0f, 0f), Path.Direction.CW)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w, h)
        invalidateOutline()
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(leafPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
