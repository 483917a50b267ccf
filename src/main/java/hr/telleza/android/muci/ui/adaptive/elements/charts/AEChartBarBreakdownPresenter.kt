/*
 * Presenter for a bar breakdown chart. It inflates its own binding, then onBound sets up the
 * chart, both axes and a gradient bar renderer before calling the base onBound. showChartData
 * turns the first bar of each series into one entry whose x is the series index. Short data is
 * padded with zero bars up to seven slots. The y maximum and its step are derived from the largest
 * value.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import java.util.LinkedList
import kotlin.math.ceil
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.ChartData
import app.GradientBarRenderer as CustomBarRenderer
import common.AxisLabelFormatter
import common.BarDataProvider
import common.ChartBarData
import common.ChartDataSet
import common.ChartEntry
import common.ChartUtils as Dimensions
import common.ChartXAxis as HorizontalAxis
import common.ChartYAxis as ValueAxis
import common.SeriesChartData
import o.AEChartBarBreakdown as BarBreakdownModel
import o.BaseChartBarBreakdownBinding as BarBreakdownBinding
import o.ChartBarOverviewBinding as DashEffects
import o.ElementFragment

class AEChartBarBreakdownPresenter(host: ElementFragment, model: BarBreakdownModel, parent: ViewGroup) :
    AEChartAbstractPresenter<BarBreakdownModel>(host, model, parent) {

    /**
     * Left value axis. It is set only in onBound, so showChartData must not run before onBound.
     */
    private lateinit var valueAxis: ValueAxis
    lateinit var binding: BarBreakdownBinding

    init {
        // Inflated without attaching to parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.requireContext()), R.layout.element_ae_chart_bar_breakdown, parent, false) as BarBreakdownBinding
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * The chart and axes are set up before super.onBound(), because super.onBound() calls
     * showChartData(), which expects the renderer and axis settings to be in place.
     */
    override fun onBound() {
        // The run block sets up the chart itself and returns its left axis, which becomes
        // valueAxis.
        valueAxis = binding.chart.run {
            this.description.enabled = false
            getLegend().enabled = false
            axisRight.enabled = false
            this.setHighlightPerDragEnabled(false)
            this.setHighlightPerTapEnabled(false)
            this.setDrawGridBackground(false)
            this.setScaleEnabled(false)
            this.setPinchZoom(false)
            this.setFitBars(true)

            return@run axisLeft
        }
        val xAxis = binding.chart.xAxis

        xAxis.typeface = ResourcesCompat.getFont(binding.chart.context, R.font.quicksandproregular)
        xAxis.textColor = ContextCompat.getColor(binding.chart.context, R.color.OxfordBlue)
        xAxis.position = HorizontalAxis.Position.BOTTOM
        // A step of 1 gives one label per whole x index, which matches the series indices used as
        // x in showChartData.
        xAxis.granularity = 1f
        xAxis.granularityEnabled = true
        xAxis.setTextSize(11f)
        xAxis.labelLimit = 50
        xAxis.drawGridLines = false

        valueAxis.drawGridLines = false
        valueAxis.drawZeroLine = true
        valueAxis.zeroLineColor = Color.BLACK
        valueAxis.zeroLineWidth = Dimensions.convertDpToPixel(1f)
        valueAxis.gridLineWidth = Dimensions.convertDpToPixel(0.5f)
        // The minimum stays fixed at 0. The maximum is reset here and set from the data in
        // showChartData.
        valueAxis.setAxisMinimum(0f)
        valueAxis.resetAxisMaximum()
        valueAxis.resetAxisLabels()
        valueAxis.gridColor = Color.parseColor("#666666")
        valueAxis.typeface = ResourcesCompat.getFont(binding.chart.context, R.font.quicksandproregular)
        valueAxis.textColor = valueAxis.gridColor
        valueAxis.setTextSize(8f)
        valueAxis.gridDashEffect = DashEffects.createDashEffect(binding.chart.context)
        valueAxis.granularityEnabled = true
        valueAxis.labelCount = 4
        valueAxis.drawAxisLine = false
        valueAxis.labelPosition = ValueAxis.LabelPosition.OUTSIDE_CHART
        valueAxis.gridBehindData = true

        valueAxis.drawAxisLine

        // The renderer is installed before super.onBound, so it also draws the first showChartData
        // call with the stored data.
        val renderer = CustomBarRenderer(
            this.binding.chart as BarDataProvider,
            binding.chart.getAnimator(),
            binding.chart.getViewPortHandler()
        )

        this.binding.chart.setRenderer(renderer)

        super.onBound()
    }

    override fun showChartData(data: ChartData?) {

        if (data == null) {
            return
        }

        // Throws ClassCastException if the data is any other ChartData type.
        val chartData = data as SeriesChartData
        val colors: MutableList<Int> = LinkedList()
        val valueColors: MutableList<Int> = LinkedList()
        val seriesData: MutableList<ChartEntry> = LinkedList()
        val xAxisLabels: MutableList<String> = LinkedList()

        // A series with no bars still gets a label but no entry, so labels line up with x
        // positions. Example: series A (bar), B (none), C (bar) give entries at x 0 and 2, and
        // labels A, B, C.
        for ((seriesOrder, series) in chartData.series.withIndex()) {
            val value = series.bars.firstOrNull()

            value?.let {
                val entry = ChartEntry(seriesOrder.toFloat(), it.percent.toFloat())
                colors.add(Color.parseColor(it.startColor))
                // If there is no end color, the start color is used.
                valueColors.add(Color.parseColor(it.endColor ?: it.startColor))
                seriesData.add(entry)
            }

            xAxisLabels.add(series.title.orEmpty())
        }

        //fill empty values
        val zeroValue = 0f

        // For 1 to 7 entries, zero bars fill x from the series count up to 6. Example: 3 series
        // add x 3, 4, 5, 6. If there are 7 or more series, nothing is added. Touch is turned off
        // because everything fits on screen. With 0 or more than 7 entries, touch stays on so the
        // user can scroll.
        if (seriesData.size in 1..7) {
            for (i in chartData.series.size..6) {
                seriesData.add(ChartEntry(i.toFloat(), zeroValue))
            }

            binding.chart.setTouchEnabled(false)
        } else {
            binding.chart.setTouchEnabled(true)
        }

        val dataSet = ChartDataSet(seriesData, "")

        dataSet.setColors(colors)
        dataSet.valueTextColors = valueColors
        dataSet.valuesVisible = false

        val chartDataSet = arrayListOf<ChartDataSet>()
        chartDataSet.add(dataSet)

        val finalData = ChartBarData(chartDataSet)

        for (value in finalData.dataSets) {
            value.setValueTextSize(10f)
        }

        // Each bar is 0.4 of one x unit wide.
        finalData.barWidth = 0.4f

        binding.chart.xAxis.valueFormatter =
            IndexLabelFormatter(xAxisLabels)

        binding.chart.setData(finalData)

        binding.chart.invalidate()

        // At most seven x units are visible at once, so more series scroll sideways.
        binding.chart.setVisibleXRangeMaximum(7f)

        // The largest value is rounded up and split into quarters. Example: a max of 37.2 becomes
        // 38, with a step of 9.5. Data that is all zero gives a maximum and a step of 0.
        val startDate = ceil(dataSet.getMaxY().toDouble())
        val left = binding.chart.axisLeft
        left.granularity = (startDate / 4).toFloat()
        left.granularityEnabled = true

        binding.chart.axisLeft.setAxisMaximum(startDate.toFloat())
    }

    // Maps an x position to the label of the series at that index
    class IndexLabelFormatter(var labels: List<String> = LinkedList()) :
        AxisLabelFormatter {
        override fun formatLabel(f: Float): String {
            // The x value is truncated to an index. Positions with no label, such as padded slots
            // at or past the series count, show an empty string.
            return labels.getOrNull(f.toInt()) ?: ""
        }
    }

    companion object
}
