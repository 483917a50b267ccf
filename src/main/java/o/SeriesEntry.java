package o;

/** One entry of a Series. */
public interface SeriesEntry {
}
