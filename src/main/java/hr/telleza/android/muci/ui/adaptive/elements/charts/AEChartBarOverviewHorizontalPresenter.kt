/*
 * Presenter for a horizontal bar overview chart. It inflates its layout and relies on the base
 * class for the stored data and any fetch. Each non-null ChartData is cast to the overview data
 * type and assigned to the chart view. A null value is ignored, so earlier data stays shown.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import o.ElementAeChartBarOverviewHorizontalBindingImpl as BarOverviewHorizontalBinding
import app.HorizontalBarOverviewChart as BarOverviewModel
import androidx.databinding.DataBindingUtil
import app.ChartData
import o.ElementFragment
import common.BarOverviewChartData as SeriesChartData

class AEChartBarOverviewHorizontalPresenter(host: ElementFragment, model: BarOverviewModel, parent: ViewGroup) :
    AEChartAbstractPresenter<BarOverviewModel>(host, model, parent) {

    lateinit var binding: BarOverviewHorizontalBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.requireContext()), R.layout.element_ae_chart_bar_overview_horizontal, parent, false) as BarOverviewHorizontalBinding
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun showChartData(data: ChartData?) {

        if (data == null) {
            return
        }

        // Throws ClassCastException if data is not the overview chart data type.
        binding.chart.chartData = data as SeriesChartData
    }
}
