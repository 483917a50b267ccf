package app;

import java.util.List;

/** A chart's data: its data sets. */
public class ChartModel<T extends ChartDataSet> {
    public List<T> dataSets;

    /** The data set at index, or null when there is none there. */
    public T getDataSetByIndex(int index) {
        if (dataSets == null || index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }
}
