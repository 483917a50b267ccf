package o;

import java.util.ArrayList;
import java.util.List;

/** The data of a chart: its series. */
public abstract class DataGroup<T> {
    protected List<T> entries;

    public DataGroup() {
        this.entries = new ArrayList<>();
    }

    public DataGroup(List<T> entries) {
        this.entries = entries;
    }
}
