package o;

/**
 * A view's set of properties; o.ViewState is the empty one.
 */
public interface PropertySet {
}
