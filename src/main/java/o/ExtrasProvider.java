package o;

/** Gives a line data set's extras. */
public interface ExtrasProvider {
    /** The extras of a line data set. */
    interface Extras {
    }
}
