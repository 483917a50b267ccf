/*
 * An abstract binding base that only holds the chart layout's three views, with the view order
 * fixed by its constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import common.LineChartView;

/** The views of layout element_ae_chart_line: the container (root), the chart and the progress bar. */
public abstract class LineChartBaseBinding extends ViewDataBinding {
    public final LineChartView mcChartElementLine;
    public final FrameLayout chartContainer;
    public final ProgressBar progress;

    protected LineChartBaseBinding(Object bindingComponent, View root, LineChartView chart, FrameLayout container, ProgressBar progress) {
        // A zero count means no observable local fields are watched.
        super(bindingComponent, root, 0);
        this.mcChartElementLine = chart;
        this.chartContainer = container;
        this.progress = progress;
    }
}
