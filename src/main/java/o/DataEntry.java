package o;

/** One entry of a chart's data set. */
public interface DataEntry {
}
