package app;

import common.DoublePoint;

/**
 * Distance is measured along x only, so a touch anywhere in a bar's column can match it.
 */
public class BarHighlightFinder
  extends BaseHighlightFinder<BarChartProvider>
{
  public BarHighlightFinder(BarChartProvider provider)
  {
    super(provider);
  }
  
  @Override
  public SelectionHighlight getHighlight(float x, float y)
  {
    SelectionHighlight highlight = super.getHighlight(x, y);
    if (highlight == null) {
      return null;
    }
    DoublePoint touchValues = getValuesForTouch(x, y);
    BarSeries series = chart.getBarChartModel().getDataSetByIndex(highlight.dataSetIndex);
    // A stacked series also needs an entry at the touched x and y. Without one, no highlight is
    // returned.
    if (series.isStacked())
    {
      BarValue entry = series.getEntryForXValue((float)touchValues.x, (float)touchValues.y);
      if (entry == null) {
        return null;
      }
      float[] stackValues = entry.yValues;
      return highlight;
    }
    DoublePoint.recycle(touchValues);
    return highlight;
  }
  
  @Override
  protected float getDistance(float x1, float y1, float x2, float y2)
  {
    return Math.abs(x1 - x2);
  }
  
  @Override
  protected final AxisChartModel getData()
  {
    return chart.getBarChartModel();
  }
}
