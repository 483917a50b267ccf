/*
 * Finds the chart entry nearest a touch point and returns it as a selection highlight. The touch
 * is converted to an x value with the left-axis transformer, and every highlight-enabled data set
 * supplies highlights for the entries at or closest to that x. The y-axis side whose highlights
 * lie vertically nearest the touch is chosen. Among that side's highlights, the one with the
 * smallest pixel distance below the chart's maximum highlight distance wins. Subclasses change how
 * candidates are placed, which model is searched and how distance is measured.
 */
package app;

import common.ChartEntry;
import common.ChartYAxis;
import common.DoublePoint;
import java.util.ArrayList;
import java.util.List;

public class BaseHighlightFinder<T extends ChartProvider>
  implements HighlightFinder
{
  /**
   * One list is reused by every search: getHighlightsAtXValue clears and refills it, so its
   * contents are valid only until the next call.
   */
  private List<SelectionHighlight> candidates = new ArrayList();
  protected T chart;
  
  public BaseHighlightFinder(T chart)
  {
    this.chart = chart;
  }
  
  @Override
  public SelectionHighlight getHighlight(float x, float y)
  {
    ValueTransformer transformer = chart.getTransformer(ChartYAxis.AxisDependency.LEFT);
    DoublePoint point = DoublePoint.obtain(0.0D, 0.0D);
    transformer.getValuesByTouchPoint(x, y, point);
    float xValue = (float)point.x;
    // Only the x value is kept, so the pooled point goes back right away.
    DoublePoint.recycle(point);
    return getHighlightForX(xValue, x, y);
  }
  
  /**
   * Unlike getHighlight, this hands the pooled point to the caller, who then owns its recycling.
   */
  protected final DoublePoint getValuesForTouch(float x, float y)
  {
    ValueTransformer transformer = chart.getTransformer(ChartYAxis.AxisDependency.LEFT);
    DoublePoint point = DoublePoint.obtain(0.0D, 0.0D);
    transformer.getValuesByTouchPoint(x, y, point);
    return point;
  }
  
  protected final SelectionHighlight getHighlightForX(float xValue, float x, float y)
  {
    List<SelectionHighlight> highlights = getHighlightsAtXValue(xValue);
    if (highlights.isEmpty()) {
      return null;
    }
    // prefer the axis side whose highlights lie closest to the touch
    ChartYAxis.AxisDependency side;
    // A side with no highlights scores Float.MAX_VALUE; equal distances choose the right side.
    if (getMinimumDistance(highlights, y, ChartYAxis.AxisDependency.LEFT) < getMinimumDistance(highlights, y, ChartYAxis.AxisDependency.RIGHT)) {
      side = ChartYAxis.AxisDependency.LEFT;
    } else {
      side = ChartYAxis.AxisDependency.RIGHT;
    }
    // Only highlights strictly closer than the chart's maximum highlight distance can win; if none
    // qualifies, the answer is null.
    return getClosestHighlightByPixel(highlights, x, y, side, chart.getMaxHighlightDistance());
  }
  
  private static float getMinimumDistance(List<SelectionHighlight> highlights, float position, ChartYAxis.AxisDependency side)
  {
    float distance = Float.MAX_VALUE;
    int i = 0;
    while (i < highlights.size())
    {
      SelectionHighlight highlight = highlights.get(i);
      if (highlight.axis == side)
      {
        float current = Math.abs(highlight.yPx - position);
        if (current < distance) {
          distance = current;
        }
      }
      i += 1;
    }
    return distance;
  }
  
  private List<SelectionHighlight> getHighlightsAtXValue(float xValue)
  {
    candidates.clear();
    ChartModel data = getData();
    // A missing model or data-set list yields an empty list and so no highlight.
    if (data == null) {
      return candidates;
    }
    List dataSets = data.dataSets;
    int count;
    if (dataSets == null) {
      count = 0;
    } else {
      count = dataSets.size();
    }
    int i = 0;
    while (i < count)
    {
      ChartDataSet dataSet = data.getDataSetByIndex(i);
      if (dataSet.isHighlightEnabled()) {
        candidates.addAll(buildHighlights(dataSet, i, xValue, EntrySet.Rounding.CLOSEST));
      }
      i += 1;
    }
    return candidates;
  }
  
  protected List<SelectionHighlight> buildHighlights(ChartDataSet dataSet, int dataSetIndex, float xValue, EntrySet.Rounding rounding)
  {
    ArrayList<SelectionHighlight> highlights = new ArrayList<>();
    List entries = dataSet.getEntriesForXValue(xValue);
    // If no entries sit exactly at x, the entry nearest by the given rounding supplies a new x,
    // and all entries at that x are used.
    if (entries.size() == 0)
    {
      ChartEntry closest = dataSet.findEntryForXValue(xValue, Float.NaN, rounding);
      if (closest != null) {
        entries = dataSet.getEntriesForXValue(closest.getX());
      }
    }
    if (entries.size() == 0) {
      return highlights;
    }
    for (ChartEntry entry : (List<ChartEntry>)entries)
    {
      // Each candidate keeps both its data values and its pixel position on its data set's axis
      // side.
      DoublePoint pixels = chart.getTransformer(dataSet.getAxisSide()).getPixelForValues(entry.getX(), entry.getY());
      float x = entry.getX();
      float y = entry.getY();
      float xPx = (float)pixels.x;
      float yPx = (float)pixels.y;
      highlights.add(new SelectionHighlight(x, y, xPx, yPx, dataSetIndex, dataSet.getAxisSide()));
    }
    return highlights;
  }
  
  private SelectionHighlight getClosestHighlightByPixel(List<SelectionHighlight> highlights, float x, float y, ChartYAxis.AxisDependency side, float minSelectionDistance)
  {
    SelectionHighlight closest = null;
    int i = 0;
    while (i < highlights.size())
    {
      SelectionHighlight highlight = highlights.get(i);
      // A null side accepts highlights from both axes.
      if ((side == null) || (highlight.axis == side))
      {
        float distance = getDistance(x, y, highlight.xPx, highlight.yPx);
        // The strict comparison keeps the earlier highlight on a tie, and each win lowers the
        // threshold for later candidates.
        if (distance < minSelectionDistance)
        {
          minSelectionDistance = distance;
          closest = highlight;
        }
      }
      i += 1;
    }
    return closest;
  }
  
  protected float getDistance(float x1, float y1, float x2, float y2)
  {
    // Straight-line pixel distance; the bar finders override this to measure along one axis.
    return (float)Math.hypot(x1 - x2, y1 - y2);
  }
  
  protected AxisChartModel getData()
  {
    // The bar finders override this to search their bar model instead.
    return chart.getChartModel();
  }
}
