/*
 * Draws a gauge over the top half of a circle: a faint track, a gradient progress arc and optional
 * text labels below each end and inside the ring. setData turns progress out of 100 into a sweep
 * of up to 180 degrees, builds the labels as detached, pre-measured text views and clears the
 * gradient, so the following layout rebuilds the shader. onMeasure derives the height from the
 * radius, stroke and left label, and onDraw paints the labels itself by moving the canvas, as they
 * are never added as children.
 */
package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.BindingAdapters as TextTemplateBinder
import o.LabelText

class ArcProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val arcRect: RectF

    /**
     * Outer radius of the ring in pixels; onLayout insets the arc rectangle by half a stroke so
     * the stroke's outer edge lands on this radius.
     */
    private var arcRadius: Float = 0.toFloat()
    private var centerViewOffset: Float = 0.toFloat()

    private val progressPaint: Paint
    private var trackPaint: Paint? = null

    private var sweepGradient: SweepGradient? = null
    private val gradientMatrix: Matrix

    private var labelSpacing: Float = 0.toFloat()
    private var sideMargin: Float = 0.toFloat()

    private var gradientColors: IntArray

    private val maxProgress = 100
    private var progress: Int = 0
    private var sweepAngle: Float = 0.toFloat()

    private var leftView: AppCompatTextView? = null
    private var centerView: AppCompatTextView? = null
    private var rightView: AppCompatTextView? = null

    init {

        val density = context.resources.displayMetrics.density
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)

        this.progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.arcRect = RectF()

        this.gradientMatrix = Matrix()

        this.labelSpacing = resources.getDimension(2131165523)
        this.sideMargin = resources.getDimension(2131165522)

        this.arcRadius = 110f * density
        this.centerViewOffset = 20f * density
        this.gradientColors = intArrayOf(Color.parseColor("#00AFD0"), Color.parseColor("#48EA65"))

        this.progressPaint.strokeWidth = 16f * density
        this.progressPaint.strokeCap = Paint.Cap.ROUND
        this.progressPaint.style = Paint.Style.STROKE

        // The track copies width, round cap and stroke style, and it is copied before onLayout
        // sets the shader, so it stays a flat color.
        this.trackPaint = Paint(this.progressPaint)
        this.trackPaint!!.color = Color.parseColor("#4DE5E5E5")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val arcCenterX = this.arcRect.centerX()
        val arcCenterY = this.arcRect.centerY()

        canvas.drawArc(this.arcRect, 184f, 172f, false, this.trackPaint!!)

        if (this.progress > 0) {

            // At progress 100 the sweep of 180 minus 8 matches the track's 172 degrees; at 50 the
            // arc covers 82 degrees and ends at 266.
            canvas.drawArc(this.arcRect, 184f, this.sweepAngle - 8f, false, this.progressPaint)
        }

        val center = this.centerView
        if (center != null) {
            canvas.save()
            // Targets a point above the arc's center by half of centerViewOffset plus half of
            // labelSpacing; the next translate centers the label on that point.
            canvas.translate(arcCenterX, arcCenterY - centerViewOffset / 2f - labelSpacing / 2f)
            canvas.translate(-center.width / 2f, -center.height / 2f)
            center.draw(canvas)
            canvas.restore()
        }

        val left = this.leftView
        if (left != null) {
            canvas.save()
            // Centers the label under the arc's left end unless its left edge would fall inside
            // sideMargin; arc left 10 and label width 60 give -20, so the label starts at
            // sideMargin.
            val lx = this.arcRect.left - left.width / 2
            val lp = if (lx < sideMargin) {
                sideMargin
            } else {
                this.arcRect.left - left.width / 2
            }
            canvas.translate(lp, arcCenterY + labelSpacing)
            left.draw(canvas)
            canvas.restore()
        }
        val right = this.rightView
        if (right != null) {
            canvas.save()

            // Checks where the label's right edge would fall if centered on the arc's right end;
            // past the margin, the label is right-aligned at measuredWidth minus sideMargin.
            val rx = this.arcRect.right + right.width / 2
            val lp = if (rx > measuredWidth - sideMargin) {
                measuredWidth - sideMargin - right.width
            } else {
                this.arcRect.right - right.width / 2
            }

            canvas.translate(lp, arcCenterY + labelSpacing)
            right.draw(canvas)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // arcRect is only reset when the bounds change or the gradient must be rebuilt, so onDraw
        // relies on an earlier layout.
        if (changed || this.sweepGradient == null) {

            val widthPadding = this.progressPaint.strokeWidth / 2f
            this.arcRect.set(
                ((right - left) / 2).toFloat() - arcRadius + widthPadding,
                this.progressPaint.strokeWidth / 2f,
                ((right - left) / 2).toFloat() + arcRadius - widthPadding,
                arcRadius * 2f - widthPadding
            )


            // The gradient runs from the start color at 0 to the end color at sweepAngle/360 of a
            // turn, then holds the end color; a 90 degree sweep gives 0.25.
            val positions = floatArrayOf(0f, sweepAngle / 360f)

            val sweepGradient = this.sweepGradient
            // The gradient is built on the first layout and again after setData clears it.
            if (sweepGradient == null) {
                val newSweepGradient = SweepGradient(this.arcRect.centerX(), this.arcRect.centerY(), gradientColors, positions)
                this.sweepGradient = newSweepGradient
                // Rotating by 176 puts the start color 8 degrees before the arc's 184 start; since
                // onDraw trims the sweep by 8, the end color lands on the arc's end, e.g. 176 + 90
                // = 184 + 82 = 266.
                gradientMatrix.setRotate(176f, this.arcRect.centerX(), this.arcRect.centerY())
                newSweepGradient.setLocalMatrix(gradientMatrix)

                progressPaint.shader = newSweepGradient
            }

        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Height falls back to radius, a fifth of the stroke, the left label's height and
        // labelSpacing, truncated to Int and capped by an AT_MOST limit; width always takes the
        // given size.
        if (heightMode != View.MeasureSpec.EXACTLY) {
            val handlingHeight = arcRadius + progressPaint.strokeWidth / 5f + (leftView?.height
                ?: 0) + labelSpacing
            val tempHeight = handlingHeight.toInt()
            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightSize = Math.min(tempHeight, heightSize)
            } else {
                heightSize = tempHeight
            }
        }

        setMeasuredDimension(widthSize, heightSize)
    }

    fun setData(data: ArcProgressData?, centerTemplate: LabelText?) {
        if (data != null) {

            progress = (data.progress as Number).toDouble().toInt()
            // For example 50 gives 90 degrees and 3 gives 5.4, which the next check raises to 10.
            this.sweepAngle = progress.toFloat() / this.maxProgress * 180f
            // Keep a visible arc for small non-zero progress
            if (progress > 0 && this.sweepAngle < 10) {
                this.sweepAngle = 10f
            }

            this.gradientColors = intArrayOf(Color.parseColor(data.colorStart), Color.parseColor(data.colorEnd))

            data.leftTemplate?.let {
                val tv = createLabel(it)

                this.leftView = tv
            }

            data.rightTemplate?.let {
                val tv = createLabel(it)

                this.rightView = tv
            }

            centerTemplate?.let {
                val tv = createLabel(it)

                this.centerView = tv
            }

            // Clearing the gradient makes the next onLayout rebuild the shader with the new colors
            // and sweep even when the bounds are unchanged.
            this.sweepGradient = null
            this.requestLayout()
        }
    }

    /**
     * Builds a parentless text view, binds the template into it, then measures and lays it out at
     * its natural size so onDraw can read its size and draw it.
     */
    private fun createLabel(template: LabelText): AppCompatTextView {
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        val tv = AppCompatTextView(context)
        tv.gravity = Gravity.CENTER_HORIZONTAL
        tv.includeFontPadding = false
        tv.setLineSpacing(0f, 0.8f)

        TextTemplateBinder.bindText(
            tv,
            template
        )

        tv.measure(childHeightSpec, childWidthSpec)
        tv.layout(0, 0, tv.measuredWidth, tv.measuredHeight)

        return tv
    }
}
