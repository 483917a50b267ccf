package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import common.BarCategoryBinding
import common.BarCategoryModel
import common.BindingInflater
import common.ChartData
import common.PresenterHost
import common.SeriesChartData

class AEChartBarCategoryPresenter(host: PresenterHost, model: BarCategoryModel, parent: ViewGroup) :
    AEChartAbstractPresenter<BarCategoryModel>(host, model, parent) {

    lateinit var binding: BarCategoryBinding

    init {
        binding = BindingInflater.inflate(LayoutInflater.from(host.context), R.layout.ae_element_chart_bar_category, parent, false) as BarCategoryBinding
    }

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    /**
     * super.bind() has already passed the static data to the chart before setElement() runs.
     * Fetched data arrives later.
     */
    override fun bind() {
        super.bind()
        binding.chart.setElement(model)
    }

    override fun showChartData(data: ChartData?) {

        // Null data leaves the chart showing whatever it had.
        if (data == null) {
            return
        }

        // Orientation is applied again on every data update, before the data itself.
        binding.chart.setOrientationStart((model as BarCategoryModel).orientationStart)
        binding.chart.setChartData(data as SeriesChartData)

    }
}
