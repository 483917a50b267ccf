/*
 * Holds a list of data series plus a bar width defaulting to 0.85.
 */
package o;

import java.util.List;

public final class BarData extends DataGroup<DataSeries> {
    public float barWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<DataSeries> entries) {
        super(entries);
    }

}
