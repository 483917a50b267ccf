/*
 * Draws a chevron, a stroked path with round caps, centred in the view, with its tip offset from
 * the centre by arrowHeight times arrowRatio. The init block sizes it from screen density,
 * onMeasure records the centre, and onDraw rebuilds the path from those values on every draw.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import core.ColorResolver

class ArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * At 1 the tip sits arrowHeight above centre, 0 flattens it to a straight line, and negative
     * values flip it downward.
     */
    var arrowRatio: Float = 1f
        set(value) {
            field = value
            invalidate()
        }
    private var arrowHalfWidth = 0f
    private var arrowHeight = 0f
    private var paint: Paint
    private var path: Path
    private var centerX = 0f
    private var centerY = 0f

    init {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // At density 2 this gives a 30px half width and a 10px height, and that height is also the
        // stroke width.
        arrowHalfWidth = density * 15f
        arrowHeight = density * 5f

        paint = Paint().apply {
            color = ColorResolver.color(context, 2131099720)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = arrowHeight
            isAntiAlias = true
        }
        path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Upward chevron whose tip height scales with arrowRatio
        path.apply {
            // The path object is reused between draws, so without reset each frame would append
            // another chevron.
            reset()
            moveTo(centerX - arrowHalfWidth, centerY)
            lineTo(centerX, centerY - arrowHeight * arrowRatio)
            lineTo(centerX + arrowHalfWidth, centerY)
        }
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The centre is taken from the measure spec size (or the minimum when the spec is
        // unspecified), so a 200px exact width gives centerX 100.
        centerX = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec) / 2f
        centerY = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec) / 2f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
