package app;

/** The data of a chart drawn against x and y axes. */
public class AxisChartModel<T extends ChartDataSet> extends ChartModel<T> {
}
