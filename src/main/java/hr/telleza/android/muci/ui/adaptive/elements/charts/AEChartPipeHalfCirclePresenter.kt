package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.muci.R

import androidx.databinding.DataBindingUtil
import app.ChartData
import o.ElementFragment
import app.ChartPipeData as PieChartElementData
import app.AEChartPipeHalfCircle as PieHalfCircleChartElement
import o.PipeHalfCircleChartBinding as ViewChartPieHalfCircleBinding

/**
 *  AE Chart pie half circle presenter
 */
class AEChartPipeHalfCirclePresenter(
    fragment: ElementFragment,
    model: PieHalfCircleChartElement, container: ViewGroup
) : AEChartAbstractPresenter<PieHalfCircleChartElement>(fragment, model, container) {

    /**
     * Assigned in init and returned by content.
     */
    lateinit var chartBinding: ViewChartPieHalfCircleBinding
    override fun binding(): ViewDataBinding = chartBinding

    init {
        // Inflated with attachToParent false, so the container does not receive the view here.
        chartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                fragment.requireContext()
            ), R.layout.element_ae_chart_pipe_half_circle, container, false
        )
    }

    override fun showChartData(data: ChartData?) {
        data?.let {
            // Null data leaves the chart unchanged; any type other than PieChartElementData throws
            // ClassCastException. The element's min value is passed along too.
            chartBinding.angleGauge.setData(data as PieChartElementData, model.min)
        }
    }
}
