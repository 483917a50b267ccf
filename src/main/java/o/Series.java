package o;

/** A series of entries of type T. */
public interface Series<T extends SeriesEntry> {
}
