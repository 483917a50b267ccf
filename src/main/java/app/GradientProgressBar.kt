/*
 * Draws a horizontal rounded bar: a translucent track across the full width, with a
 * gradient-filled segment on top whose length follows a percentage. setData stores the percentage
 * and colors, drops the gradient and requests layout. onLayout then computes the segment's end x
 * and rebuilds the shader from the current colors, and onDraw draws both lines at the same y. The
 * view's height defaults to the stroke width.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientProgressBar : View {

    /**
     * Read as a percentage, so 100 fills the full width; setData does not range-check it.
     */
    private var percent: Int = 0
    /**
     * Stays 0 until the first layout, so nothing but the track is drawn before then.
     */
    private var progressX: Float = 0.toFloat()
    private var strokeWidth: Float
    private var startColor: Int = 0
    private var endColor: Int = 0
    private var progressPaint: Paint
    private var trackPaint: Paint? = null
    private var gradient: LinearGradient? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // A stroke of 16 dp in pixels, for example 32 px at density 2. It is also the default
        // height and the minimum bar length.
        strokeWidth = resources.displayMetrics.density * 16
        startColor = Color.parseColor("#00AFD0")
        endColor = Color.parseColor("#48EA65")
        progressPaint = Paint()
        progressPaint.setStrokeCap(Paint.Cap.ROUND)
        progressPaint.setStyle(Paint.Style.FILL)
        progressPaint.setStrokeWidth(strokeWidth)

        trackPaint = Paint()
        trackPaint!!.setColor(Color.parseColor("#4DE5E5E5"))
        trackPaint!!.setStrokeCap(Paint.Cap.ROUND)
        trackPaint!!.setStyle(Paint.Style.FILL)
        trackPaint!!.setStrokeWidth(strokeWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With round caps the stroke extends half its width past each end and on each side of the
        // line, so insetting by half keeps it inside the view, at the top edge.
        val offset = trackPaint!!.getStrokeWidth() / 2
        canvas.drawLine(offset, offset, measuredWidth - offset, offset, trackPaint!!)

        // After any layout, progressX is at least strokeWidth, so this only skips the draw before
        // the first layout.
        if (progressX > 0) {
            canvas.drawLine(offset, offset, progressX, offset, progressPaint)
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // progressX is recomputed when the view's bounds change or setData has dropped the gradient.
        if (changed || gradient == null) {
            // Example: width 400 px, stroke 32 px and percent 50 give 400 × 0.5 − 16 = 184.
            // Percent 0 gives −16, which the next check raises to 32.
            progressX = measuredWidth * (percent.toFloat() / 100.toFloat()) - strokeWidth / 2
            // The clamp keeps a short segment visible even at 0 percent.
            if (progressX < strokeWidth) {
                progressX = strokeWidth.toFloat()
            }
            // The gradient is built once for each data, spanning the computed progressX with the
            // colors held at that time.
            if (gradient == null) {
                // The gradient runs from x 0 to progressX; CLAMP holds endColor past that point.
                gradient = LinearGradient(0f, 0f, progressX, 0f, startColor, endColor, Shader.TileMode.CLAMP)
                progressPaint.setShader(gradient)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // EXACTLY uses the given height, AT_MOST caps the stroke width at the given limit, and
        // UNSPECIFIED uses the stroke width. Width is always the spec's size.
        val height: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> Math.min(strokeWidth.toInt(), View.MeasureSpec.getSize(heightMeasureSpec))
            else                -> strokeWidth.toInt()
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Null data is ignored and leaves the current state in place.
     */
    fun setData(data: ProgressData?) {
        if (data != null) {
            this.percent = data.progress.toInt()
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as an empty string.
            this.startColor = Color.parseColor(data.startColor)
            this.endColor = Color.parseColor(data.endColor)
            gradient = null
            // Layout is requested because onLayout is where progressX and the gradient are
            // computed. The gradient == null test there makes the work run even when the bounds
            // are unchanged.
            requestLayout()
        }
    }
}
