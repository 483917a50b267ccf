package o;

/** Finds the entry of a data set nearest to a position. */
public interface EntryLookup {
    /** Which entry to take when none sits exactly at the position. */
    interface Direction {
    }
}
