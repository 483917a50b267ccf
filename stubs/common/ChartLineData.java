// Stand-in for the chart library's LineData (no registry serves it)
package common;

import java.util.List;

/** The line series a line chart shows. */
public class ChartLineData {
    private final List<ChartLineDataSet> dataSets;

    public ChartLineData(List<ChartLineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ChartLineDataSet> getDataSets() {
        return dataSets;
    }
}
