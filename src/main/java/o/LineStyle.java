package o;

/** The style a line data set is drawn in. */
public interface LineStyle {
}
