/*
 * Inflates a line chart layout, styles the chart once it is bound, and turns line chart data into
 * datasets that it draws. onBound must run before showChartData, because onBound creates the
 * x-axis renderer that showChartData later hands the x labels to. Each series becomes two
 * datasets: a filled line, and a one-point dataset that marks the series' last value.
 * amountFormats is rebuilt on every non-null showChartData call. After each call, the view at
 * index 1 of the chart container is removed if there is one.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R
import hr.fenlevik.mobile.smap.services.muci.ae.library.android.model.AmountFormat

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.ChartData
import app.ChartDataLine as LineChartElementData
import app.ItemAxisRenderer as LabeledXAxisRenderer
import app.RegexItem as LineChartElement
import common.ChartEntry
import common.ChartLineData
import common.ChartLineDataSet
import common.ChartLineDataSet as ChartLineSeries
import common.ChartUtils
import common.ChartValueFormatter
import common.ChartXAxis
import common.ChartYAxis
import common.ChartYAxisRenderer
import o.ElementFragment
import o.LineChartBaseBinding as ViewChartLineBinding

/**
 *  AE Chart line presenter
 */
class AEChartLinePresenter(
    fragment: ElementFragment,
    model: LineChartElement, container: ViewGroup
) : AEChartAbstractPresenter<LineChartElement>(fragment, model, container) {

    lateinit var binding: ViewChartLineBinding
    override fun binding(): ViewDataBinding = binding

    /**
     * Gets one entry per data point, holding that point's series amount, so two series with 3 and
     * 2 values leave 5 entries. It is cleared at the start of each non-null showChartData.
     */
    private val amountFormats: MutableList<AmountFormat> = mutableListOf()
    /**
     * Created in onBound; showChartData with non-null data uses it, so onBound must run first or
     * this throws UninitializedPropertyAccessException.
     */
    private lateinit var renderer: LabeledXAxisRenderer

    /**
     * Inflated with attachToParent false, so the container is not changed here.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                fragment.requireContext()
            ), R.layout.element_ae_chart_line, container, false
        )
    }

    override fun onBound() {
        binding.mcChartElementLine.run {
            // disable description text
            val chartDescription = description
            chartDescription.enabled = false
            legend.enabled = false
            axisRight.enabled = false
            setHighlightPerDragEnabled(false)
            isDragEnabled = false
            setDrawGridBackground(false)
            setTouchEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setNoDataText("")

            invalidate()

            // X-axis style
            xAxis.run {
                typeface = ResourcesCompat.getFont(context, R.font.tt_norms_regular)
                textColor = ContextCompat.getColor(context, R.color.tertiaryColor)
                position = ChartXAxis.Position.BOTTOM
                setTextSize(11f)
                avoidFirstLastClipping = true
                drawAxisLine = false
            }

            // Y-axis style
            axisLeft.run {
                typeface = ResourcesCompat.getFont(context, R.font.tt_norms_regular)
                labelPosition = ChartYAxis.LabelPosition.INSIDE_CHART
                drawZeroLine = false
                drawGridLines = true
                drawAxisLine = false
                drawLabels = true
                gridLineWidth = ChartUtils.convertDpToPixel(0.5f)
                axisLineWidth = ChartUtils.convertDpToPixel(1f)
                // Minimum and maximum are reset so the axis range follows the data unless
                // showChartData later sets a minimum.
                resetAxisMinimum()
                resetAxisMaximum()
                gridColor = Color.parseColor("#666666")
                textColor = ContextCompat.getColor(context, R.color.tertiaryColor)
                valueFormatter = ChartValueFormatter.create(context)
                axisLineColor = -1
                labelCount = 4
                forceLabels = false
            }


            // The x-axis renderer is kept in a field so showChartData can hand it the x labels later.
            val noDataTextDescription = viewPortHandler
            val redrawListener = xAxis
            val clearOnRenewTokenListener = getTransformer(ChartYAxis.AxisDependency.LEFT)
            val lineColor = LabeledXAxisRenderer(noDataTextDescription, redrawListener, clearOnRenewTokenListener)
            renderer = lineColor

            setRendererLeftYAxis(
                ChartYAxisRenderer(
                    viewPortHandler,
                    axisLeft,
                    getTransformer(ChartYAxis.AxisDependency.LEFT)
                )
            )

            // Replaces the default x-axis renderer, so the labels set in showChartData are the ones
            // drawn.
            setXAxisRenderer(renderer)

        }


        // Runs after the chart is configured, and the invalidate below redraws the chart with that
        // configuration.
        super.onBound()

        binding.mcChartElementLine.invalidate()
    }

    override fun showChartData(data: ChartData?) {
        // Null data skips all drawing, but the container trim at the end still runs.
        data?.let {
            // Any ChartData that is not LineChartElementData throws ClassCastException here.
            val lineData = data as LineChartElementData
            val newLines = mutableListOf<ChartLineSeries>()
            amountFormats.clear()
            // Starts at 0, so it only changes when a value is negative; for values 3, -2 and 5 it
            // ends at -2.
            var minValue = 0f
            data.series.forEach { line ->
                val values = mutableListOf<ChartEntry>()
                // The x value is the position in the list, so every series starts at x = 0 and
                // series line up by index; values [3, 5] become entries (0, 3) and (1, 5).
                line.decimals.forEachIndexed { index, data ->
                    amountFormats.add(line.amount)

                    if (data.toFloat() < minValue) {
                        minValue = data.toFloat()
                    }

                    values.add(ChartEntry(index, data.toFloat()))
                }

                // create a dataset for the line
                ChartLineDataSet(
                    values, ""
                ).run {
                    // The series code is parsed as a color string, and Color.parseColor throws
                    // IllegalArgumentException if it cannot parse it.
                    color = Color.parseColor(line.code)
                    axisDependency = ChartYAxis.AxisDependency.LEFT
                    valuesVisible = false
                    // Only the three exact strings listed choose a mode; any other value,
                    // including an unknown one, falls back to HORIZONTAL_BEZIER.
                    mode = when (line.mode) {
                        "lineMode/STEPPED" -> ChartLineDataSet.Mode.STEPPED
                        "lineMode/CUBIC_BEZIER" -> ChartLineDataSet.Mode.CUBIC_BEZIER
                        "lineMode/LINEAR" -> ChartLineDataSet.Mode.LINEAR
                        else -> ChartLineDataSet.Mode.HORIZONTAL_BEZIER
                    }
                    drawCircleHole = false
                    drawCircles = false
                    drawHighlightIndicators = false
                    drawFilled = true
                    fillAlpha = 200
                    lineWidth = ChartUtils.convertDpToPixel(2f)

                    // fill fades from the line color to a nearly transparent grey
                    val gradientColor = ColorUtils.setAlphaComponent(color, 127)
                    // The gradient runs from top to bottom, from the line color at alpha 127 of
                    // 255 to the fixed second color.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(gradientColor, Color.parseColor("#0DD8D8D8"))
                    )

                    // On SDK 18 and above the gradient drawable fills the area under the line;
                    // below that a flat half-alpha line color is used and the drawable is cleared.
                    if (ChartUtils.getSdkInt() >= 18) {
                        fillDrawable = gradientDrawable
                    } else {
                        fillColor = gradientColor
                        fillDrawable = null
                    }
                    // The line dataset is added first and its pointer dataset right after, so
                    // newLines holds two entries per series. A series with no values makes
                    // lastIndex -1, and the pointer's values[values.lastIndex] then throws.
                    newLines.add(this)

                    // created a dataset with only 1 last point to display pointer on chart
                    ChartLineDataSet(
                        listOf(values[values.lastIndex]), ""
                    ).apply {
                        // The pointer color is the series note if one is present; otherwise the
                        // accent color if the fragment has a context; otherwise white.
                        val parsedPointerColor =
                            line.note?.let { color -> Color.parseColor(color) }
                                ?: fragment.context?.let { context -> ContextCompat.getColor(context, R.color.colorAccent) }
                                ?: Color.parseColor("#FFFFFF")
                        // The list is created if missing and then cleared, so the pointer color is
                        // the only circle color.
                        if (circleColors == null) {
                            circleColors = ArrayList()
                        }
                        circleColors.clear()
                        circleColors.add(parsedPointerColor)
                        circleHoleColor = parsedPointerColor
                        circleRadius = ChartUtils.convertDpToPixel(4f)
                        drawCircles = true
                        newLines.add(this)
                    }
                }
            }

            // Needs the renderer from onBound.
            renderer.setItems(lineData.xAxisMarks)

            val lineData2 = ChartLineData(newLines)
            // Highlighting is turned off on every dataset, both line and pointer, which matches
            // the touch handling disabled in onBound.
            lineData2.dataSets.forEach{
                it.setHighlightEnabled(false)
            }

            if (minValue > 0f) {
                binding.mcChartElementLine.axisLeft
                    .setAxisMinimum(minValue)
            }

            binding.mcChartElementLine.run {
                setData(lineData2)

                // apply the custom padding
                val bottomPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    44.0f,
                    context.resources.displayMetrics
                )
                val topPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6.0f,
                    context.resources.displayMetrics
                )
                val leftPadding  = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15.0f,
                    context.resources.displayMetrics
                )

                // These offsets are dp values converted to pixels for the current display; for
                // example, 44dp at a density of 2 gives 88px.
                setViewPortOffsets(
                    0f,
                    bottomPadding,
                    topPadding,
                    leftPadding
                )

                invalidate()
            }
        }

        // keep only the first child of the chart container
        fragment.activity?.runOnUiThread {
            // This only runs when the fragment still has an activity, and it removes at most one
            // view per call: the view at index 1.
            if(binding.chartContainer.childCount > 1){
                binding.chartContainer.removeViewAt(1)
            }}
    }

    companion object
}
