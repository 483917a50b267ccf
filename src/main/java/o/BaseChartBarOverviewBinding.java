package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout element_ae_chart_bar_overview: its root, the chart. */
public abstract class BaseChartBarOverviewBinding extends ViewDataBinding {
    public final ChartBarOverviewBinding chart;

    protected BaseChartBarOverviewBinding(Object bindingComponent, View root, ChartBarOverviewBinding chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
