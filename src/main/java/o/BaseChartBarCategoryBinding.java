package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout element_ae_chart_bar_category: its root, the chart. */
public abstract class BaseChartBarCategoryBinding extends ViewDataBinding {
    public final BarChartView chartView;

    protected BaseChartBarCategoryBinding(Object bindingComponent, View root, BarChartView chartView) {
        super(bindingComponent, root, 0);
        this.chartView = chartView;
    }
}
