package app;

/** The data of a bar chart: its bar series. */
public class BarChartModel extends AxisChartModel<BarSeries> {
}
