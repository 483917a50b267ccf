package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R

import common.BindingInflater
import common.ChartElementData
import common.ElementHost
import common.PieChartElementData
import common.PieHalfCircleChartElement
import common.ViewChartPieHalfCircleBinding

/**
 *  AE Chart pie half circle presenter
 */
class AEChartPipeHalfCirclePresenter(
    config: ElementHost,
    viewModel: PieHalfCircleChartElement, container: ViewGroup
) : AEChartAbstractPresenter<PieHalfCircleChartElement>(config, viewModel, container) {

    /**
     * Assigned in init and returned by content.
     */
    lateinit var chartBinding: ViewChartPieHalfCircleBinding
    override val content: ViewDataBinding
        get() = chartBinding

    init {
        // Inflated with attachToParent false, so the container does not receive the view here.
        chartBinding = BindingInflater.inflate(
            LayoutInflater.from(
                config.context
            ), R.layout.view_chart_pie_half_circle, container, false
        )
    }

    override fun bindData(data: ChartElementData?) {
        data?.let {
            // Null data leaves the chart unchanged; any type other than PieChartElementData throws
            // ClassCastException. The element's settings are passed along too.
            chartBinding.mcChartElementPie.setData(data as PieChartElementData, item.settings)
        }
    }
}
