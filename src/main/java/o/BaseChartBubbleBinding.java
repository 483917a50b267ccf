package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout element_ae_chart_bubble: its root, the chart. */
public abstract class BaseChartBubbleBinding extends ViewDataBinding {
    public final BubbleChart chart;

    protected BaseChartBubbleBinding(Object bindingComponent, View root, BubbleChart chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
