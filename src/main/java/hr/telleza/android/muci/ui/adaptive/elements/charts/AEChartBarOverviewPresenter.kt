package hr.telleza.android.muci.ui.adaptive.elements.charts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BarOverviewChartBinding
import common.BarOverviewChartData
import common.BindingInflater
import common.ChartBarOverviewElement
import common.ChartData
import common.ElementHost
import hr.telleza.android.muci.R

/**
 * Chart presenter for bar overview chart widget
 */
class AEChartBarOverviewPresenter
	(
	view: ElementHost,
	model: ChartBarOverviewElement,
	parent: ViewGroup
	) :
	AEChartAbstractPresenter<ChartBarOverviewElement>(view, model, parent) {
	lateinit var chartBinding: BarOverviewChartBinding

	override val binding: ViewDataBinding
		get() = chartBinding

	init {
		val layoutInflater = LayoutInflater.from(view.context)
		// The layout is not attached to parent here, because attachToRoot is false.
		this.chartBinding = BindingInflater.inflate(layoutInflater, R.layout.chart_bar_overview, parent, false)
	}

	override fun bindData(data: ChartData?) {
		data?.let {
			// Any ChartData other than BarOverviewChartData fails this cast with
			// ClassCastException, and null data leaves the chart as it is.
			chartBinding.chart.setChartData(it as BarOverviewChartData)
		}
	}
}
