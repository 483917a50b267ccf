// Stand-in for the chart library's BarData (no registry serves it)
package common;

import java.util.List;

/** The bar series a bar chart shows, and the bar width in x units. */
public class ChartBarData {
    private final List<ChartDataSet> dataSets;
    private float barWidth = 0.85f;

    public ChartBarData(List<ChartDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ChartDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
