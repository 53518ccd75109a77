package com.telmevel.musiceditor.utils.wave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar graph of the latest amplitudes that scrolls left as new ones arrive: the newest bar is at
 * the right edge, and bars that no longer fit are dropped.
 */
class VisualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = ArrayList<Float>()
    private val density = resources.displayMetrics.density
    private val barWidth = 3 * density
    private val barGap = 2 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    /** Adds one amplitude (0 to 32767, a 16-bit sample) and redraws on the main thread. */
    fun addAmplitude(amplitude: Float) {
        synchronized(amplitudes) {
            amplitudes.add(amplitude)
            val fit = (width / (barWidth + barGap)).toInt() + 1
            while (amplitudes.size > fit) amplitudes.removeAt(0)
        }
        postInvalidate()
    }

    fun clear() {
        synchronized(amplitudes) { amplitudes.clear() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        synchronized(amplitudes) {
            var x = width - barWidth / 2
            for (i in amplitudes.indices.reversed()) {
                val half = (amplitudes[i] / MAX_AMPLITUDE).coerceIn(0f, 1f) * middle
                canvas.drawLine(x, middle - half, x, middle + half, paint)
                x -= barWidth + barGap
            }
        }
    }

    companion object {
        private const val MAX_AMPLITUDE = 32767f
    }
}
