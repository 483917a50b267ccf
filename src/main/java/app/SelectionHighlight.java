/*
 * Holds one selected chart point: its data values, its pixel position, the data set and stack
 * segment it belongs to, and the y axis it is drawn against.
 */
package app;

import common.ChartYAxis;

public final class SelectionHighlight
{
  public float drawX;
  /**
   * Stays -1 unless the seven-argument constructor sets a segment index.
   */
  public int stackIndex;
  public float x;
  public float y;
  public float xPx;
  public float yPx;
  public int dataSetIndex;
  public ChartYAxis.AxisDependency axis;
  /**
   * Starts at -1 and takes part in equalTo.
   */
  private int dataIndex = -1;
  public float drawY;
  
  public SelectionHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex, ChartYAxis.AxisDependency axis)
  {
    this(x, y, xPx, yPx, dataSetIndex, axis);
    this.stackIndex = stackIndex;
  }
  
  public SelectionHighlight(float x, float y, float xPx, float yPx, int dataSetIndex, ChartYAxis.AxisDependency axis)
  {
    stackIndex = -1;
    this.x = x;
    this.y = y;
    this.xPx = xPx;
    this.yPx = yPx;
    this.dataSetIndex = dataSetIndex;
    this.axis = axis;
  }
  
  /**
   * Matches on data set, x, stack index and dataIndex only; y, pixel positions and axis are
   * ignored. So two stack segments of one bar differ, but two entries at the same x in one
   * unstacked set are equal.
   */
  public final boolean equalTo(SelectionHighlight other)
  {
    if (other == null) {
      return false;
    }
    if ((dataSetIndex == other.dataSetIndex) && (x == other.x))
    {
      if (stackIndex != other.stackIndex) {
        return false;
      }
      if (dataIndex != other.dataIndex) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("Highlight, x: ");
    builder.append(x);
    builder.append(", y: ");
    builder.append(y);
    builder.append(", dataSetIndex: ");
    builder.append(dataSetIndex);
    builder.append(", stackIndex (only stacked barentry): ");
    builder.append(stackIndex);
    return builder.toString();
  }
}
