package com.telmevel.musiceditor.utils.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ThumbnailBuilder
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Trim bar over a strip of frames of a video. Two thumbs hold the range and a playhead marks the
 * current position; all three are in ms. The range stays inside the video and the playhead inside
 * the range.
 */
class VideoCutBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var rangeChangeListener: OnCutRangeChangeListener? = null
    var loadingListener: ILoadingListener? = null
    var controllerListener: ControllerListener? = null

    var path: String = ""
        private set

    /**
     * Length of the video in ms, read by loadVideoDurationWithPath.
     */
    var duration: Long = 0L
        private set

    /**
     * The frame strip, barWidth wide and bounds high; filled by ThumbnailBuilder.
     */
    var bitmap: Bitmap? = null

    /**
     * Where the strip is drawn: the view less a thumb's width on each side.
     */
    val bounds = RectF()
    var barWidth = 0
        private set
    var frameCount = 0
        private set
    var frameWidth = 0f
        private set

    /**
     * Paint for the frames; ThumbnailBuilder draws with it off the main thread, so it is never
     * changed.
     */
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    var minProgress = 0f
        private set
    private var maxProgress = 0f

    /**
     * The playhead; a value outside the range is moved to its nearest end.
     */
    var centerProgress = 0f
        set(value) {
            field = value.coerceIn(minProgress, maxProgress)
            controllerListener?.onProcessToPixel(progressToPixel(field))
            invalidate()
        }

    /**
     * True from touching a thumb down until the touch is released.
     */
    var isThumbMoving = false
        private set

    private var movingThumb = THUMB_NONE
    private var touchOffset = 0f

    private val density = resources.displayMetrics.density
    private val thumbWidth = 12 * density
    private val lineWidth = 2 * density
    private val touchSlop = 12 * density

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val playheadPaint = Paint().apply { color = Color.parseColor("#FFC107") }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set when setVideoPath is called before the bar has a size: the strip is built on the first
     * layout.
     */
    private var pendingCached: Boolean? = null

    fun setVideoPath(path: String, cached: Boolean) {
        this.path = path
        loadingListener?.onLoadingStart()
        if (barWidth > 0) {
            loadThumbnails(cached)
        } else {
            pendingCached = cached
        }
    }

    private fun loadThumbnails(cached: Boolean) {
        val failed = Ref.BooleanRef()
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    ThumbnailBuilder(this@VideoCutBar, cached, failed)(this)
                } catch (e: RuntimeException) {
                    // The file cannot be opened: reported as a failed load.
                    failed.element = true
                }
            }
            invalidate()
            if (failed.element) {
                loadingListener?.onLoadingError()
            } else {
                loadingListener?.onLoadingComplete()
            }
        }
    }

    /**
     * Reads the duration from a retriever opened on path; the range becomes the whole video.
     */
    fun loadVideoDurationWithPath(retriever: MediaMetadataRetriever) {
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLongOrNull() ?: 0L
        minProgress = 0f
        maxProgress = duration.toFloat()
    }

    /**
     * Sets the range in ms, kept inside the video with start <= end; the playhead follows into it.
     */
    fun setRangeProgress(start: Long, end: Long) {
        minProgress = start.toFloat().coerceIn(0f, duration.toFloat())
        maxProgress = end.toFloat().coerceIn(minProgress, duration.toFloat())
        centerProgress = centerProgress
    }

    private fun progressToPixel(progress: Float): Float {
        if (duration <= 0L) return bounds.left
        return bounds.left + progress / duration * bounds.width()
    }

    private fun pixelToProgress(pixel: Float): Float {
        if (bounds.width() <= 0f) return 0f
        return ((pixel - bounds.left) / bounds.width() * duration).coerceIn(0f, duration.toFloat())
    }

    /**
     * The start thumb lies left of its line, the end thumb right of its line; the nearer one
     * within reach of x is taken.
     */
    private fun thumbAt(x: Float): Int {
        val minCenter = progressToPixel(minProgress) - thumbWidth / 2
        val maxCenter = progressToPixel(maxProgress) + thumbWidth / 2
        val reach = thumbWidth / 2 + touchSlop
        val toMin = abs(x - minCenter)
        val toMax = abs(x - maxCenter)
        return when {
            toMin <= reach && toMin <= toMax -> THUMB_MIN
            toMax <= reach -> THUMB_MAX
            else -> THUMB_NONE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(thumbWidth, lineWidth, w - thumbWidth, h - lineWidth)
        if (bounds.width() < 1f || bounds.height() < 1f) return
        barWidth = bounds.width().toInt()
        frameCount = ceil(bounds.width() / bounds.height()).toInt().coerceAtLeast(1)
        frameWidth = barWidth.toFloat() / frameCount
        pendingCached?.let {
            pendingCached = null
            loadThumbnails(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inBar = event.x >= 0f && event.x <= width && event.y >= 0f && event.y <= height
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                movingThumb = thumbAt(event.x)
                if (movingThumb != THUMB_NONE) {
                    isThumbMoving = true
                    val thumbProgress = if (movingThumb == THUMB_MIN) minProgress else maxProgress
                    touchOffset = progressToPixel(thumbProgress) - event.x
                    rangeChangeListener?.onStartTouchBar()
                }
                controllerListener?.onTouchDown(pixelToProgress(event.x), inBar)
            }
            MotionEvent.ACTION_MOVE -> if (isThumbMoving) {
                val progress = pixelToProgress(event.x + touchOffset)
                if (movingThumb == THUMB_MIN) {
                    minProgress = progress.coerceAtMost(maxProgress)
                } else {
                    maxProgress = progress.coerceAtLeast(minProgress)
                }
                centerProgress = centerProgress
                val pixel = progressToPixel(if (movingThumb == THUMB_MIN) minProgress else maxProgress)
                rangeChangeListener?.onRangeChanging(
                    this, minProgress.toLong(), maxProgress.toLong(), pixel.toInt()
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isThumbMoving) {
                    rangeChangeListener?.onRangeChanged(
                        this, minProgress.toLong(), maxProgress.toLong(), movingThumb
                    )
                    rangeChangeListener?.onStopTouchBar()
                }
                // Still flagged as moving here, so the controller can tell a drag from a tap.
                controllerListener?.onTouchRelease(pixelToProgress(event.x), inBar)
                isThumbMoving = false
                movingThumb = THUMB_NONE
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
        val minX = progressToPixel(minProgress)
        val maxX = progressToPixel(maxProgress)
        val h = height.toFloat()
        canvas.drawRect(bounds.left, bounds.top, minX, bounds.bottom, shadePaint)
        canvas.drawRect(maxX, bounds.top, bounds.right, bounds.bottom, shadePaint)
        canvas.drawRect(minX, 0f, maxX, lineWidth, framePaint)
        canvas.drawRect(minX, h - lineWidth, maxX, h, framePaint)
        canvas.drawRect(minX - thumbWidth, 0f, minX, h, framePaint)
        canvas.drawRect(maxX, 0f, maxX + thumbWidth, h, framePaint)
        val centerX = progressToPixel(centerProgress)
        canvas.drawRect(centerX - lineWidth / 2, 0f, centerX + lineWidth / 2, h, playheadPaint)
    }

    interface OnCutRangeChangeListener {
        fun onStartTouchBar() {}
        fun onRangeChanging(bar: VideoCutBar?, minValue: Long, maxValue: Long, pixel: Int) {}
        fun onRangeChanged(bar: VideoCutBar?, minValue: Long, maxValue: Long, thumbIndex: Int) {}
        fun onStopTouchBar() {}
    }

    interface ControllerListener {
        fun onTouchDown(touchProgress: Float, touchInBar: Boolean)
        fun onTouchRelease(touchProgress: Float, touchInBar: Boolean)
        fun onProcessToPixel(pixel: Float)
    }

    interface ILoadingListener {
        fun onLoadingStart() {}
        fun onLoadingComplete() {}
        fun onLoadingError() {}
    }

    companion object {
        private const val THUMB_NONE = -1
        private const val THUMB_MIN = 0
        private const val THUMB_MAX = 1

        /**
         * The last strip built in cached mode and its video, reused for the same path.
         */
        var cachedPath: String? = null
        var cachedBitmap: Bitmap? = null
    }
}
