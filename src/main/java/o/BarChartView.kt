/*
 * Draws one horizontal stacked bar from the first series of chartData. Each bar is as wide as its
 * percent of the measured width, and the bars sit end to end. Setting chartData updates the label
 * and the bar list, then invalidates the view so onDraw repaints. orientationStart decides whether
 * the drawing is mirrored. Each bar's colors are hex strings, parsed at draw time into either a
 * solid fill or a top-to-bottom gradient.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sme.sk.R
import androidx.databinding.DataBindingUtil
import common.ChartBarCategory as ChartElement
import common.SeriesChartData as ChartData
import databinding.ViewChartBarCategoryBinding as BarChartBinding

class BarChartView: LinearLayout {
    private val binding: BarChartBinding

    var chartData: ChartData? = null
        set(chartData) {
            field = chartData
            // Only the first series is read. With no series, the label and items keep their
            // previous values, but the view is still invalidated.
            val series = field?.series?.firstOrNull()
            series?.let {
                setDisplayText(binding.label, it.title)
                items = it.bars
            }
            invalidate()
        }
    private var items: List<ChartBar>? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chart_bar_category, this, true)
        // A ViewGroup skips onDraw by default, so without this call the bars would never be
        // painted.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chart_bar_category, this, true)
        setWillNotDraw(false)
    }

    // Only forwarded to the binding; the getter keeps returning the initial value.
    var element: ChartElement? = null
        set(element) {
            binding.setElement(element)
        }

    var orientationStart: Boolean = false

    /**
     * Half of bar_height is trimmed from both the top and the bottom. For example, a height of 40
     * with bar_height 16 gives bars from y=8 to y=32.
     */
    private var verticalInset: Float = resources.getDimension(R.dimen.bar_height) / 2
    private var cornerRadius: Float = resources.getDimension(R.dimen.round_corner)
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The radii come in corner pairs (top-left, top-right, bottom-right, bottom-left), so only the
     * right-hand corners are rounded. That is the outer end of the last bar before any mirroring.
     */
    private val radii = floatArrayOf(0F, 0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0F, 0F)
    private val barRect = RectF()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Mirror horizontally unless the bars start at the start edge
        if (!orientationStart) {
                // Scaling by -1 around the centre maps x to width - x, so the bars grow from the
                // right edge instead.
                canvas.scale(
                    -1f,
                    1f,
                    width / 2f,
                    height / 2f
                )
        }
        // Each bar begins where the previous one ended. If the percents add up to more than 100,
        // the bars run past the view's width.
        var startW = 0F
        items?.forEachIndexed { index, item ->
            val ratio = item.percent.toFloat()/100
            // With a width of 300 and a percent of 25, the ratio is 0.25 and the bar is 75 px
            // wide.
            val endW = measuredWidth.toFloat() * ratio
            // The path is shared across bars and frames, so it must be emptied before each shape
            // is added.
            path.reset()
            barRect.set(
                startW,
                verticalInset,
                startW + endW, measuredHeight - verticalInset
            )
            // Only the last bar gets rounded corners
            if (this@BarChartView.items?.lastIndex == index) {
                path.addRoundRect(barRect, radii, Path.Direction.CW)
            }
            else {
                path.addRect(barRect, Path.Direction.CW)
            }
            barRect.let { rect ->
                val startHex = item.startColor
                val endHex = item.endColor
                // A null or empty endColor means a solid fill. The shader is cleared because the
                // shared paint may still hold the previous bar's gradient, which would override
                // the color.
                if (endHex.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException on a malformed string,
                    // which aborts the draw.
                    paint.color = Color.parseColor(startHex)
                    paint.shader = null
                }
                else {
                    // Both x values are 0, so the colors change only vertically, across the bar's
                    // own top-to-bottom span.
                    val gradient = LinearGradient(
                        0F,
                        rect.top,
                        0F,
                        rect.bottom,
                        Color.parseColor(startHex),
                        Color.parseColor(endHex),
                        Shader.TileMode.CLAMP
                    )
                    paint.shader = gradient
                }
            }
            canvas.drawPath(path, paint)
            startW += endW
        }
        // This undoes the mirroring scale, so later drawing on the canvas is not flipped.
        canvas.restore()
    }
}
