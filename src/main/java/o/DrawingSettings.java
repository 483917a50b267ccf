package o;

/** Settings a data set is drawn with. */
public interface DrawingSettings {
    /** The drawing configuration of a data set. */
    interface Config {
    }
}
