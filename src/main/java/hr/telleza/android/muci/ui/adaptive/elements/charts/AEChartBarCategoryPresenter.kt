/*
 * Presenter that passes bar category data to a custom chart view in its own inflated layout. The
 * base onBound first shows the stored data. Then the model is handed to the view as its element.
 * Data fetched later arrives through showChartData. Null data is ignored, so whatever was shown
 * before stays.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import androidx.databinding.DataBindingUtil
import app.ChartData
import common.ChartBarCategory as BarCategoryModel
import common.SeriesChartData
import o.ChartBarCategoryBinding as BarCategoryBinding
import o.ElementFragment

class AEChartBarCategoryPresenter(host: ElementFragment, model: BarCategoryModel, parent: ViewGroup) :
    AEChartAbstractPresenter<BarCategoryModel>(host, model, parent) {

    lateinit var binding: BarCategoryBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(host.requireContext()), R.layout.element_ae_chart_bar_category, parent, false) as BarCategoryBinding
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    /**
     * super.onBound() has already passed the static data to the chart before the element is set.
     * Fetched data arrives later.
     */
    override fun onBound() {
        super.onBound()
        binding.chartView.element = model
    }

    override fun showChartData(data: ChartData?) {

        if (data == null) {
            return
        }

        // The orientation flag comes from the model's enabled value. It is set on every call,
        // before chartData.
        binding.chartView.orientationStart = (model as BarCategoryModel).enabled
        binding.chartView.chartData = data as SeriesChartData

    }
}
