package app;

/** The data of a line chart: its line series. */
public class LineChartModel extends AxisChartModel<ChartDataSet> {
}
