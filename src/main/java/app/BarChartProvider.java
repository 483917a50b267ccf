/*
 * Contract for a chart that supplies its bar model and whether values above bars and bar shadows
 * are drawn.
 */
package app;

public abstract interface BarChartProvider
  extends ChartProvider
{
  public abstract BarChartModel getBarChartModel();
  
  public abstract boolean isDrawValueAboveBarEnabled();
  
  public abstract boolean isDrawBarShadowEnabled();
}
