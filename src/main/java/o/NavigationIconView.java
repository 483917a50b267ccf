package o;

/** A view that o.NavigationIconRunnable refreshes, handing it itself. */
public interface NavigationIconView {
    void refresh(NavigationIconView view);
}
