package o;

/**
 * Single-method callback for anything that can be asked to refresh.
 */
public interface Refreshable {
    void refresh();
}
