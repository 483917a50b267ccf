package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout element_ae_chart_bar_overview_horizontal: its root, the chart. */
public abstract class HorizontalBindingBase extends ViewDataBinding {
    public final SegmentedBar chart;

    protected HorizontalBindingBase(Object bindingComponent, View root, SegmentedBar chart) {
        super(bindingComponent, root, 0);
        this.chart = chart;
    }
}
