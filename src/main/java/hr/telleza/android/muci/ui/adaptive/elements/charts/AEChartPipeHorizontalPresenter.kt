package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R

import androidx.databinding.DataBindingUtil
import app.ChartData
import o.ElementFragment
import app.ChartPipeData as PieChartElementData
import model.AEChartPipeHorizontal as PieHorizontalChartElement
import o.PipeHorizontalChartBinding as ViewChartPieHorizontalBinding

/**
 *  AE Chart pie horizontal presenter
 */
class AEChartPipeHorizontalPresenter(
    fragment: ElementFragment,
    model: PieHorizontalChartElement, container: ViewGroup
) : AEChartAbstractPresenter<PieHorizontalChartElement>(fragment, model, container) {

    /**
     * Assigned in init and returned by content.
     */
    lateinit var chartBinding: ViewChartPieHorizontalBinding
    override fun binding(): ViewDataBinding = chartBinding

    init {
        // Inflated with attachToParent false, so the container does not receive the view here.
        chartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                fragment.requireContext()
            ), R.layout.element_ae_chart_pipe_horizontal, container, false
        )
    }

    override fun showChartData(data: ChartData?) {
        data?.let {
            // Null data leaves the chart unchanged; any type other than PieChartElementData throws
            // ClassCastException. No min value is passed, unlike the half-circle chart.
            chartBinding.landscapeScale.setData(data as PieChartElementData)
        }
    }
}
