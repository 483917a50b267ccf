package o;

/** An item that an o.Viewport holds. */
public interface ViewportItem {
}
