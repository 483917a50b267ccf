package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.ChartBarView;

/** The views of layout element_ae_chart_bar_breakdown: its root, the chart. */
public abstract class BaseChartBarBreakdownBinding extends ViewDataBinding {
    public final ChartBarView chart;

    protected BaseChartBarBreakdownBinding(Object bindingComponent, View root, ChartBarView chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
