package app;

import common.ChartEntry;

/** A data set of entries of type T, looked up by x and y. */
public interface PointDataSet<T extends ChartEntry> extends ChartDataSet {
    T getEntryForXValue(float xValue, float closestToY);
}
