/*
 * Draws a bar inside an optional rounded clip: a full-width color1 rectangle, then a color2
 * rectangle covering ratio of the width. setup stores values and invalidates, while
 * ClipLayoutListener supplies the radius and clip path after layout through the companion setters.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

class ClipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
)
    : BaseView(context, attrs, defStyle) {

    private var radius: Float = 0F
    private var clipPath: Path? = null
    private var ratio: Double = 0.0
    private var color1: Int = 0
    private var paint1: Paint? = null
    private var color2: Int = 0
    private var paint2: Paint? = null

    /**
     * Clipping first rounds both rectangles; a paint that is still null skips its rectangle.
     */
    override fun onDraw(canvas: Canvas) {
        clipPath?.let { path ->
            canvas.clipPath(path)
        }
        paint1?.let { paint ->
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
        }
        paint2?.let { paint ->
            canvas.drawRect(0F, 0F, (ratio * width).toFloat(), height.toFloat(), paint)
        }
        super.onDraw(canvas)
    }

    fun setup(radius: Float, ratio: Double, color1: Int, color2: Int) {
        // The stored radius is updated by the listener after layout, not here.
        if (this.radius != radius) {
            viewTreeObserver.addOnGlobalLayoutListener(ClipLayoutListener(this, this, radius))
        }
        if (this.ratio != ratio) {
            this.ratio = ratio
        }
        // Fields start at 0, so passing color 0 never creates a paint and that layer is not drawn.
        if (this.color1 != color1) {
            this.color1 = color1
            paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
                    .apply {
                        color = color1
                        isAntiAlias = true
                    }
        }
        if (this.color2 != color2) {
            this.color2 = color2
            paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
                    .apply {
                        color = color2
                        isAntiAlias = true
                    }
        }
        // With ratio 0.25 on a 400px-wide view, onDraw fills 0 to 100 in color2.
        invalidate()
    }

    companion object {
        @JvmStatic
        fun setRadius(clip: ClipView, radius: Float) {
            clip.radius = radius
        }

        @JvmStatic
        fun setClipPath(clip: ClipView, clipPath: Path) {
            clip.clipPath = clipPath
        }
    }
}
