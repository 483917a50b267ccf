package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R

import common.BindingInflater
import common.ChartElementData
import common.ElementHost
import common.PieChartElementData
import common.PieHorizontalChartElement
import common.ViewChartPieHorizontalBinding

/**
 *  AE Chart pie horizontal presenter
 */
class AEChartPipeHorizontalPresenter(
    config: ElementHost,
    viewModel: PieHorizontalChartElement, container: ViewGroup
) : AEChartAbstractPresenter<PieHorizontalChartElement>(config, viewModel, container) {

    /**
     * Assigned in init and returned by content.
     */
    lateinit var chartBinding: ViewChartPieHorizontalBinding
    override val content: ViewDataBinding
        get() = chartBinding

    init {
        // Inflated with attachToParent false, so the container does not receive the view here.
        chartBinding = BindingInflater.inflate(
            LayoutInflater.from(
                config.context
            ), R.layout.view_chart_pie_horizontal, container, false
        )
    }

    override fun bindData(data: ChartElementData?) {
        data?.let {
            // Null data leaves the chart unchanged; any type other than PieChartElementData throws
            // ClassCastException. No settings are passed, unlike the half-circle chart.
            chartBinding.mcChartElementPie.setData(data as PieChartElementData)
        }
    }
}
