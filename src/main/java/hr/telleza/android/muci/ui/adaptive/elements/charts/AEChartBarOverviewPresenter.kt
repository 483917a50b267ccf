/*
 * Inflates the bar overview chart layout when the presenter is built and passes chart data to its
 * chart view. The base presenter reaches the inflated binding through binding(), and showChartData
 * ignores null data.
 */
package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import o.ElementAeChartBarOverviewBindingImpl as BarOverviewChartBinding
import common.BarOverviewChartData
import androidx.databinding.DataBindingUtil
import app.BarOverviewChart as ChartBarOverviewElement
import app.ChartData
import o.ElementFragment
import hr.telleza.android.muci.R

/**
 * Chart presenter for bar overview chart widget
 */
class AEChartBarOverviewPresenter
	(
	fragment: ElementFragment,
	model: ChartBarOverviewElement,
	parent: ViewGroup
	) :
	AEChartAbstractPresenter<ChartBarOverviewElement>(fragment, model, parent) {
	lateinit var chartBinding: BarOverviewChartBinding

	override fun binding(): ViewDataBinding = chartBinding

	init {
		val layoutInflater = LayoutInflater.from(fragment.requireContext())
		// attachToParent is false, so the view is only inflated against parent's layout params,
		// not added to it here.
		this.chartBinding = DataBindingUtil.inflate(layoutInflater, R.layout.element_ae_chart_bar_overview, parent, false)
	}

	override fun showChartData(data: ChartData?) {
		data?.let {
			// Data of any other ChartData type fails this cast with ClassCastException.
			chartBinding.chart.setChartData(it as BarOverviewChartData)
		}
	}
}
