/*
 * Chart provider that also exposes the chart's line data model.
 */
package app;

public abstract interface LineChartProvider
  extends ChartProvider
{
  public abstract LineChartModel getLineChartModel();
}
