/*
 * Bar data set that adds stacking details (whether it is stacked, its stack size and its segment
 * labels) plus border, shadow and highlight-alpha drawing settings.
 */
package app;

public abstract interface BarSeries
  extends PointDataSet<BarValue>
{
  public abstract String[] getStackLabels();
  
  public abstract float getBarBorderWidth();
  
  public abstract boolean isStacked();
  
  public abstract int getBarShadowColor();
  
  public abstract int getBarBorderColor();
  
  public abstract int getHighlightAlpha();
  
  public abstract int getStackSize();
}
