/*
 * Builds the strip of video frames that a VideoCutBar draws, as a function taking a CoroutineScope
 * that it never uses. It opens the bar's path, lets the bar load its duration, and then either
 * reuses VideoCutBar's shared cached bitmap or draws frameCount scaled frames side by side into a
 * new bitmap. The failed flag is shared with the caller through a Ref.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import com.telmevel.musiceditor.utils.widget.VideoCutBar
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ThumbnailBuilder(
    private val bar: VideoCutBar,
    private val cached: Boolean,
    private val failed: Ref.BooleanRef
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        val retriever = MediaMetadataRetriever()
        // Released in finally, so a bad path or a failed frame strip doesn't keep the retriever.
        try {
            retriever.setDataSource(bar.path)

            bar.loadVideoDurationWithPath(retriever)

            // A new strip is drawn unless caching is requested and the cache already holds a
            // bitmap for this same non-empty path.
            if (!cached || bar.path.isEmpty() || bar.path != VideoCutBar.cachedPath || VideoCutBar.cachedBitmap == null) {
                bar.bitmap = Bitmap.createBitmap(
                    bar.barWidth,
                    bar.bounds.height().roundToInt(),
                    Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bar.bitmap!!)
                var xOffset = 0f

                for (i in 0 until bar.frameCount) {
                    try {
                        val bitmap =
                            retriever.getFrameAtTime(bar.duration / bar.frameCount * i.toLong() * 1000)
                                ?: throw NullPointerException()

                        val frameBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            bar.frameWidth.toInt(),
                            bar.bounds.height().roundToInt(),
                            false
                        )
                        canvas.drawBitmap(frameBitmap, xOffset, 0f, bar.paint)
                        xOffset += bar.frameWidth
                    } catch (e: NullPointerException) {
                        // A frame that can't be read stops the loop, leaves the later slots
                        // undrawn and marks the run as failed.
                        failed.element = true
                        break
                    }
                }
            } else {
                bar.bitmap = VideoCutBar.cachedBitmap
            }
        } finally {
            retriever.release()
        }

        // Only a cached run with no failed frame writes its bitmap and path back into the shared
        // cache.
        if (cached && !failed.element) {
            VideoCutBar.cachedBitmap = bar.bitmap
            VideoCutBar.cachedPath = bar.path
        }
    }

}
