package o;

/** What o.LayoutChangeListener resets and refreshes when its view changes size. */
public interface SizeChangeTarget {
    void reset();

    void refresh(boolean force);
}
