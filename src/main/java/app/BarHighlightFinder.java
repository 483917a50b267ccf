/*
 * Turns a touch on a bar chart into a selection highlight, reusing the base finder's nearest-entry
 * search and refining it for stacked bars. The base search chooses the data set and entry. When
 * that set is stacked, the touch's value coordinates choose a stack segment: its index goes into
 * the highlight and its end value gives the highlight's pixel position. Distance counts only along
 * x, so a touch anywhere in a bar's column can select that bar.
 */
package app;

import common.DoublePoint;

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
    // Converted with the left-axis transformer, as in the base search; x is the category value and
    // y is the value used to pick the segment.
    DoublePoint touchValues = getValuesForTouch(x, y);
    BarSeries series = chart.getBarChartModel().getDataSetByIndex(highlight.dataSetIndex);
    if (series.isStacked())
    {
      // If no entry lies at the touched values there is no highlight, even though the base search
      // found one.
      BarValue entry = series.getEntryForXValue((float)touchValues.x, (float)touchValues.y);
      if (entry == null) {
        return null;
      }
      float[] stackValues = entry.yValues;
      if (stackValues.length == 0) {
        // An entry without stack values keeps the base highlight unchanged.
        return highlight;
      }
      float[] segment = findStackSegment(stackValues, (float)touchValues.y);
      // The pixel position is that of the chosen segment's end, not of the entry's total.
      DoublePoint pixels = chart.getTransformer(series.getAxisSide()).getPixelForValues(entry.getX(), segment[1]);
      return new SelectionHighlight(entry.getX(), entry.getY(), (float)pixels.x, (float)pixels.y, highlight.dataSetIndex, (int)segment[0], highlight.axis);
    }
    DoublePoint.recycle(touchValues);
    return highlight;
  }

  // Segments stack outward from zero, negative values below it and positive above; the touched
  // value picks the segment whose range (from, to] holds it, past the last segment's end the last
  // one, else the first. Answers that segment's index and the end of its range.
  protected static float[] findStackSegment(float[] stackValues, float touched)
  {
    // Example: for stack {-2, 3, 4} the negatives sum to -2, so the segments span (-2, 0], (0, 3]
    // and (3, 7]. A touch at 5 answers {2, 7}, a touch at 9 also answers {2, 7}, and a touch at -5
    // answers {0, 0}.
    float negativeEnd = 0f;
    for (float value : stackValues) {
      if (value < 0f) {
        negativeEnd += value;
      }
    }
    float positiveEnd = 0f;
    float[] rangeTo = new float[stackValues.length];
    int stackIndex = -1;
    for (int i = 0; i < stackValues.length; i++)
    {
      float from = stackValues[i] < 0f ? negativeEnd : positiveEnd;
      rangeTo[i] = from + Math.abs(stackValues[i]);
      if (stackValues[i] < 0f) {
        negativeEnd = rangeTo[i];
      } else {
        positiveEnd = rangeTo[i];
      }
      // Only the first matching segment is kept; a zero value has an empty range and never
      // matches.
      if ((stackIndex == -1) && (touched > from) && (touched <= rangeTo[i])) {
        stackIndex = i;
      }
    }
    if (stackIndex == -1) {
      stackIndex = touched > rangeTo[stackValues.length - 1] ? stackValues.length - 1 : 0;
    }
    return new float[] {stackIndex, rangeTo[stackIndex]};
  }
  
  @Override
  protected float getDistance(float x1, float y1, float x2, float y2)
  {
    // Vertical distance is ignored, so candidates compete only on horizontal pixel distance.
    return Math.abs(x1 - x2);
  }
  
  @Override
  protected final AxisChartModel getData()
  {
    // Candidates come from the bar model rather than the generic chart model.
    return chart.getBarChartModel();
  }
}
