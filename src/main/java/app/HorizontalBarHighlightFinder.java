/*
 * Bar highlight finder for horizontal bars, where categories run vertically and values run
 * horizontally. It swaps the touch coordinates before conversion and before the base search,
 * places candidates by passing value then category to the transformer, and measures distance on
 * one axis only. Stacked sets are refined as in the vertical finder, with the horizontal value
 * choosing the segment.
 */
package app;

import common.ChartEntry;
import common.DoublePoint;
import java.util.ArrayList;
import java.util.List;

public final class HorizontalBarHighlightFinder
  extends BarHighlightFinder
{
  public HorizontalBarHighlightFinder(BarChartProvider provider)
  {
    super(provider);
  }
  
  @Override
  public final SelectionHighlight getHighlight(float x, float y)
  {
    ChartModel data = chart.getBarChartModel();
    // axes are swapped for horizontal bars
    DoublePoint touchValues = getValuesForTouch(y, x);
    // touchValues.y is the category value. getDistance receives the swapped touch, so it compares
    // the touch's original x with each candidate's yPx.
    SelectionHighlight highlight = getHighlightForX((float)touchValues.y, y, x);
    if (highlight == null) {
      return null;
    }
    BarSeries series = (BarSeries)data.getDataSetByIndex(highlight.dataSetIndex);
    if (series.isStacked())
    {
      // Looked up by category, then value; if no entry is found there is no highlight.
      BarValue entry = series.getEntryForXValue((float)touchValues.y, (float)touchValues.x);
      if (entry == null) {
        return null;
      }
      float[] stackValues = entry.yValues;
      if (stackValues.length == 0) {
        return highlight;
      }
      // The segment is chosen by the horizontal value, with the same rules as findStackSegment's
      // example.
      float[] segment = findStackSegment(stackValues, (float)touchValues.x);
      int stackIndex = (int)segment[0];
      // The highlight sits at the end of its segment, the value passed first as in buildHighlights.
      DoublePoint pixels = chart.getTransformer(series.getAxisSide()).getPixelForValues(segment[1], entry.getX());
      return new SelectionHighlight(entry.getX(), entry.getY(), (float)pixels.x, (float)pixels.y, highlight.dataSetIndex, stackIndex, highlight.axis);
    }
    DoublePoint.recycle(touchValues);
    return highlight;
  }
  
  @Override
  protected final List<SelectionHighlight> buildHighlights(ChartDataSet dataSet, int dataSetIndex, float xValue, EntrySet.Rounding rounding)
  {
    ArrayList<SelectionHighlight> highlights = new ArrayList<>();
    List entries = dataSet.getEntriesForXValue(xValue);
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
      // Value first and category second, so each candidate's pixels fall along the horizontal bar.
      DoublePoint pixels = chart.getTransformer(dataSet.getAxisSide()).getPixelForValues(entry.getY(), entry.getX());
      float x = entry.getX();
      float y = entry.getY();
      float xPx = (float)pixels.x;
      float yPx = (float)pixels.y;
      highlights.add(new SelectionHighlight(x, y, xPx, yPx, dataSetIndex, dataSet.getAxisSide()));
    }
    return highlights;
  }
  
  @Override
  protected final float getDistance(float x1, float y1, float x2, float y2)
  {
    // Only the second coordinate pair counts; getHighlight shows which touch coordinate arrives
    // here.
    return Math.abs(y1 - y2);
  }
}
