/*
 * Draws up to two stacked bar columns on either side of the horizontal centre, over a dashed
 * baseline, with a caption under each column. setChartData takes the first two series, scales both
 * against the larger absolute total and builds the captions. onSizeChanged sets plotRect and the
 * baseline path from maxBarHeight, and drawing relies on both. onDraw stacks each series upward
 * through drawBars, which also places a text label beside each bar. All labels are text views that
 * are never attached to a parent; they are measured and laid out by hand and drawn straight onto
 * the canvas.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView as LabelView
import androidx.core.content.ContextCompat
import common.BarOverviewChartData as ChartData
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.LabelText as LabelTemplate

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

class ChartBarOverviewBinding : View {
    private var firstSeries: BarSeries? = null
    private var secondSeries: BarSeries? = null
    /**
     * Larger of the two sums of absolute entry values, and each bar's height is its share of this.
     * It stays zero until data with at least one series arrives.
     */
    private var maxTotal: BigDecimal = BigDecimal.ZERO

    /**
     * Plot area spanning the width inside the padding and maxBarHeight tall from the top padding;
     * its bottom edge is the baseline where both columns start.
     */
    private var plotRect = RectF()
    private var basePath = Path()
    private val barRect = RectF()
    private val barPath = Path()

    private var leftLabel: LabelView? = null
    private var rightLabel: LabelView? = null


    private var topPadding = 0
    private var labelPaddingH = 0
    private var labelPaddingV = 0
    /**
     * Width of each column; the gap between the two columns is also one bar width, since bars span
     * half a width to one and a half widths from the centre.
     */
    private var barWidth: Float = 0f
    private var maxBarHeight: Float = 0f
    /**
     * Reset for each column in drawBars; it shrinks by each drawn label's height and bounds how
     * low the next label may sit.
     */
    private var remainingHeight: Float = 0f

    private var fillPaint: Paint
    private var axisPaint: Paint

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    companion object {
        // Dash pattern repeating 1.5dp on, 0.6dp off, 1.5dp on and 2dp off, converted to pixels
        // for this display.
        fun createDashEffect(context: Context): DashPathEffect {
            val dm = context.resources.displayMetrics
            val dash1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, dm)
            val space1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.6f, dm)
            val dash2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, dm)
            val space2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, dm)
            return DashPathEffect(floatArrayOf(dash1, space1, dash2, space2), 0f)
        }
    }

    /**
     * Null data or an empty series list keeps the current columns and captions; the view is
     * redrawn either way.
     */
    fun setChartData(data: ChartData?) {
        if (data != null) {
            val series = data.series
            if (series.isNotEmpty()) {
                var firstTotal = BigDecimal.ZERO
                var secondTotal = BigDecimal.ZERO
                this.firstSeries = series[0]
                // With a single series there is no second column.
                this.secondSeries = series.getOrNull(1)
                // Each entry adds its absolute value, so negative entries add height instead of
                // cancelling positive ones.
                firstSeries?.let { it.entries.forEach { firstTotal = firstTotal.add(it.value.abs()) } }
                secondSeries?.let { it.entries.forEach { secondTotal = secondTotal.add(it.value.abs()) } }
                val f = firstTotal.abs()
                val s = secondTotal.abs()
                // Both columns are scaled against the larger sum of absolute entry values. For
                // totals 300 and -500, maxTotal is 500 and an entry of 100 fills 0.2 of maxBarHeight.
                maxTotal = if (f > s) f else s
                // Captions are built here once at their natural size, not on every draw.
                firstSeries?.label?.let { this.leftLabel = buildLabel(it) }
                secondSeries?.label?.let { this.rightLabel = buildLabel(it) }
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The first series sits left of centre with its labels aligned towards its bars, and the
        // second sits right of centre.
        drawBars(canvas, firstSeries?.entries, Gravity.END)
        drawBars(canvas, secondSeries?.entries, Gravity.START)

        // The baseline is drawn after the bars so the dashed line lies over their bottom edges.
        canvas.drawPath(basePath, axisPaint)

        canvas.run {
            // The origin moves to the centre of the baseline plus topPadding and is not restored,
            // so both captions are placed relative to that point.
            translate(plotRect.centerX(), plotRect.bottom + topPadding)
            save()
            leftLabel?.let {
                // This lines up the left caption's right edge with the outer edge of the left
                // column at -1.5 bar widths.
                translate(-it.measuredWidth - 1.5f * barWidth, 0f)
                it.draw(this)
            }
            restore()

            save()
            rightLabel?.let {
                translate(1.5f * barWidth, 0f)
                it.draw(this)
            }
            restore()
        }

    }

    private fun drawBars(canvas: Canvas, entries: List<BarEntry>?, gravity: Int) {
        // Bars stack upward: each one starts where the previous one ended, beginning at the
        // baseline.
        var lastBarTop = plotRect.bottom
        remainingHeight = plotRect.height()
        entries?.run {
            forEachIndexed { index, entry ->
                val barPercent = if (entry.value.compareTo(BigDecimal.ZERO) == 0) {
                    .0f
                } else {
                    // Share of maxTotal to eight decimal places with the sign dropped; an entry of
                    // -100 against 500 gives 0.2.
                    entry.value.divide(maxTotal, 8, RoundingMode.HALF_UP).abs().toFloat()
                }

                // The left column spans -1.5 to -0.5 bar widths from the centre, and the right
                // column spans 0.5 to 1.5.
                val barLeft =
                    if (gravity == Gravity.START) barWidth / 2 else -1.5f * barWidth
                val barRight =
                    if (gravity == Gravity.START) 1.5f * barWidth else -barWidth / 2

                var barTop = lastBarTop - (maxBarHeight * barPercent)
                // A non-zero bar shorter than half a bar width is lengthened by half a width so it
                // stays visible; with barWidth 16, a 3px bar becomes 11px.
                if ((lastBarTop - barTop) < barWidth / 2 && barPercent > 0) {
                    barTop -= barWidth / 2f
                }

                barRect.set(
                    plotRect.centerX() + barLeft,
                    barTop,
                    plotRect.centerX() + barRight,
                    lastBarTop
                )

                // Если задано оба цвета, создаем градиент
                if (!entry.getStartColor().isNullOrEmpty()) {
                    // Vertical gradient from the start colour at the bar's top to the end colour
                    // at its bottom; Color.parseColor throws IllegalArgumentException for a colour
                    // string it cannot parse.
                    fillPaint.shader = LinearGradient(
                        0f, barRect.top,
                        0f, barRect.bottom,
                        Color.parseColor(entry.getStartColor()),
                        Color.parseColor(entry.getEndColor()),
                        Shader.TileMode.CLAMP
                    )
                } else {
                    // Если только один, делаем сплошной
                    fillPaint.setColor(Color.parseColor(entry.getEndColor()))
                    fillPaint.setShader(null)
                }
                // Скругляем последний элемент
                val corner = if (index == lastIndex) barRect.width() / 2f else 0f

                // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
                // corners are rounded, and a radius of half the width gives the topmost bar a
                // semicircular cap.
                val radii =
                    floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)

                barPath.reset()
                barPath.addRoundRect(barRect, radii, Path.Direction.CW)

                canvas.drawPath(barPath, fillPaint)
                entry.label?.let { labelTemplate ->
                    canvas.run {
                        save()
                        // A label fills the space between its bar and the outer view edge: for the
                        // right column it is width minus barRect.right wide and drawn from
                        // barRect.right; for the left column it is barRect.left wide and drawn
                        // from zero.
                        val right =
                            if (gravity == Gravity.START) this@ChartBarOverviewBinding.width - barRect.right else barRect.left
                        val left = if (gravity == Gravity.START) this@ChartBarOverviewBinding.width - right else .0f
                        val label = buildLabel(
                            labelTemplate,
                            right.toInt()
                        )
                        // The gravity matches the column so that the text sits against its bar.
                        label.gravity = gravity
                        val drawOffset = label.measuredHeight / 2f
                        var top =
                            barRect.centerY() - drawOffset + topPadding
                        // If the label's lower half would pass remainingHeight, it is pushed up so
                        // its bottom sits remainingHeight below plotRect.top; otherwise, if its
                        // upper half would rise above the plot, its top is pinned to plotRect.top.
                        if (top + drawOffset > remainingHeight) {
                            top = remainingHeight + plotRect.top - label.measuredHeight
                        } else if (top - drawOffset < plotRect.top) {
                            top = plotRect.top
                        }
                        remainingHeight -= label.measuredHeight
                        translate(left, top)
                        label.draw(this)
                        restore()
                    }
                }
                lastBarTop = barTop
            }
        }
    }

    override fun getSuggestedMinimumHeight(): Int {
        // Plot height plus half a bar width for the rounded cap, topPadding and a caption's
        // height; with density 2, barWidth 16, topPadding 16 and a 40px caption this gives 256 + 8
        // + 16 + 40 = 320.
        val barHeightWithRadius = maxBarHeight + barWidth / 2f
        // Either caption supplies the height, and the left one is used when present.
        val labelHeight = leftLabel ?: rightLabel
        return barHeightWithRadius.toInt() + topPadding + (labelHeight?.measuredHeight ?: 0)
    }

    /**
     * The width only uses the framework's suggested minimum, while the height comes from
     * getSuggestedMinimumHeight; vertical padding is added before the parent's spec is applied.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureSize(
                suggestedMinimumWidth + paddingLeft + paddingRight,
                widthMeasureSpec
            ),
            measureSize(
                suggestedMinimumHeight + paddingTop + paddingBottom,
                heightMeasureSpec
            )
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The plot bottom is fixed at maxBarHeight below the top padding, whatever the view height
        // h is.
        plotRect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            w - paddingEnd.toFloat(),
            maxBarHeight + paddingTop
        )
        with(basePath) {
            reset()
            moveTo(plotRect.left, plotRect.bottom)
            // The control point equals the start point, so this curve is a straight line along the
            // baseline.
            quadTo(
                plotRect.left,
                plotRect.bottom,
                plotRect.right,
                plotRect.bottom
            )
        }
    }

    /**
     * A width of 0 measures the label without limits, because a new view's measuredWidth and
     * measuredHeight are 0, which is an UNSPECIFIED spec of size 0; a non-zero width forces
     * exactly that width. Laying the view out at the origin lets draw() render it without a
     * parent.
     */
    private fun buildLabel(template: LabelTemplate, width: Int = 0) =
        LabelView(context).apply {
            setPaddingRelative(labelPaddingH, labelPaddingV, labelPaddingH, 0)
            setDisplayText(this, template)
            includeFontPadding = false
            measure(
                if (width == 0) measuredWidth else View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                measuredHeight
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }

    /**
     * Computes the measure specification of the [MeasureSpec]
     *
     * @param specSize    the calculated size of the view
     * @param measureSpec the available space for the view
     * @return the size of the view within the given [MeasureSpec]
     *
     */
    private fun measureSize(specSize: Int, measureSpec: Int): Int {
        // Get specs
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize2 = MeasureSpec.getSize(measureSpec)

        // With a suggested 320 and an AT_MOST spec of 200 the view takes 200; with an UNSPECIFIED
        // spec it takes 320.
        return when (specMode) {
            // The parent has determined an exact size for the child.
            MeasureSpec.EXACTLY -> specSize2
            // The child can be as large as it wants up to the specified size.
            MeasureSpec.AT_MOST -> min(specSize, specSize2)
            // The parent has not imposed any constraint on the child.
            else -> specSize
        }
    }

    /**
     * Runs after the property initializers above and assigns both paints, which have no
     * initializer of their own.
     */
    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val density = this.context.resources.displayMetrics.density
        topPadding = resources.getDimensionPixelSize(R.dimen.padding)
        labelPaddingH = resources.getDimensionPixelSize(R.dimen.padding_m)
        labelPaddingV = resources.getDimensionPixelSize(R.dimen.padding_s)
        barWidth = resources.getDimension(R.dimen.padding)
        // The plot height is 128dp converted to pixels.
        maxBarHeight = density * 128f

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        axisPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.separator)
            style = Paint.Style.STROKE
            strokeWidth = 0.5f * density // толщина линии
            pathEffect = createDashEffect(context)
        }
    }
}
