// Stand-in for the chart library's BarDataProvider (no registry serves it)
package common;

import o.ViewTransformer;

/** What a bar renderer asks its chart for. */
public interface BarDataProvider {
    ViewTransformer transformerFor(ChartYAxis.AxisDependency dependency);

    boolean isAxisInverted(ChartYAxis.AxisDependency dependency);

    ChartBarData barData();
}
