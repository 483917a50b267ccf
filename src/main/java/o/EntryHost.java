package o;

/** A chart data set holding entries of type T. */
public interface EntryHost<T extends DataEntry> {
}
