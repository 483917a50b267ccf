package o;

/** Settings of the paint a data set is drawn with. */
public interface PaintSettings {
    /** The paint style of a data set. */
    interface Style {
    }
}
