package app;

import common.ChartEntry;
import common.ChartYAxis;

import java.util.List;

/** A chart's data set as its highlight finders look values up in it. */
public interface ChartDataSet {
    boolean isHighlightEnabled();

    List getEntriesForXValue(float xValue);

    ChartEntry findEntryForXValue(float xValue, float closestToY, EntrySet.Rounding rounding);

    ChartYAxis.AxisDependency getAxisSide();
}
