package app;

import java.util.List;

/** A chart series: its entries and its label. */
public abstract class EntrySeries<T extends DataEntry> {
    protected List<T> entries;
    protected String label;

    public EntrySeries(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
