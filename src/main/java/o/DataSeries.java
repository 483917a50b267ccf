package o;

/** One series of a DataGroup. */
public interface DataSeries {
}
