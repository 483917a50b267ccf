/*
 * Draws a horizontal bar chart as a vertical LinearLayout of gradient bar views and text labels.
 * Setting chartData rebuilds the children and records each series' first entry and the largest
 * first value. onLayout then sizes every bar in proportion to that maximum. The setter and
 * onLayout share segmentArray, maxValue and widthsPending, and onLayout finds each bar again by
 * using its index as the view id.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import common.BarOverviewChartData as ChartData
import o.BarEntry as ChartSegment
import o.LabelText
import java.math.BigDecimal
import java.math.RoundingMode

class SegmentedBar : LinearLayout {

    var chartData: ChartData? = null
        set(value) {
            field = value
            // New data replaces the bars and labels of any earlier data.
            removeAllViews()

            // Starts with a placeholder entry per series index so the array has one slot per
            // series; the loop below overwrites each slot with that series' first entry or null.
            val segments = mutableMapOf<Int, ChartSegment?>()
            val charSeries = value?.series.orEmpty()
            charSeries.forEachIndexed { i, _ -> segments[i] = ChartSegment() }

            segmentArray = segments.values.toTypedArray()

            // Only the first entry of each series counts, and a series without entries compares as
            // zero; with first values 30 and 120, maxValue becomes 120. With no series, maxValue
            // keeps its previous value.
            charSeries.maxByOrNull { series ->
                series.entries.firstOrNull()?.value ?: BigDecimal.ZERO
            }?.let { max ->
                max.entries.firstOrNull()?.let {
                    maxValue = it.value
                }
            }

            // Children end up ordered label 0, bar 0, bar 1, label 1, bar 2, label 2 and so on, so
            // only the first label sits above its bar.
            charSeries.forEachIndexed { index, series ->
                if (index == 0) {
                    addLabel(series.label)
                }

                val first = series.entries.firstOrNull()
                segmentArray!![index] = first
                first?.let { segment ->
                    val radius = barHeight / 2f
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            Color.parseColor(segment.startColor),
                            Color.parseColor(segment.endColor)
                        )
                    )
                    // Corner pairs go top-left, top-right, bottom-right, bottom-left, so only the
                    // right end is rounded, with half the bar height as radius.
                    gd.cornerRadii =
                        floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                    gd.shape = GradientDrawable.RECTANGLE

                    val segmentView = View(context).also {
                        // The index doubles as the view id so onLayout can find this bar; a series
                        // with no entries adds no view under its index.
                        it.id = index
                        it.layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT, barHeight.toInt()
                        ).also { params ->
                            params.bottomMargin = margin
                            params.topMargin = margin
                        }
                        it.background = gd
                    }
                    addView(segmentView)
                }

                if (index > 0) {
                    addLabel(series.label)
                }
            }

            // The flag forces onLayout to resize the bars even when the bounds stay the same.
            widthsPending = true
            requestLayout()
        }

    private var widthsPending = false
    private var segmentArray: Array<ChartSegment?>? = null
    private var margin = resources.getDimensionPixelSize(2131165526)
    private val minWidth = resources.getDimensionPixelSize(2131165528)
    private var barHeight = resources.getDimension(2131165523)

    private var maxValue: BigDecimal = BigDecimal.ZERO

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Widths are recomputed only when the bounds change or new data has been set.
        if (changed || widthsPending) {
            widthsPending = false
            segmentArray?.forEachIndexed { index, segment ->
                // Series without a first segment have no bar view
                findViewById<View>(index)?.apply {
                    val lp = layoutParams
                    when {
                        // A zero maximum collapses every bar to width 0, since divide would throw
                        // ArithmeticException on a zero divisor.
                        maxValue.compareTo(BigDecimal.ZERO) == 0 -> {
                            lp.width = 0
                            layoutParams = lp
                        }
                        segment != null -> {
                            // The ratio is rounded to two decimals. For example, value 30 with max
                            // 120 gives 0.25; at a chart width of 400 px that is 100 px, raised to
                            // minWidth if smaller.
                            val percent = segment.value.divide(
                                maxValue, 2, RoundingMode.HALF_UP
                            ).toFloat()
                            lp.width = (percent * this@SegmentedBar.measuredWidth).toInt().coerceAtLeast(minWidth)
                            layoutParams = lp
                        }
                    }
                }
            }
        }
    }

    private fun addLabel(info: LabelText) {
        addView(AppCompatTextView(context).apply {
            includeFontPadding = false
        }.also {
            setDisplayText(it, info)
        })
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
