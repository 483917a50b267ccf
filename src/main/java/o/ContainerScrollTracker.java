package o;

/** Follows the vertical offset of the scroll container (o.ContainerScrollListener hands it on). */
public interface ContainerScrollTracker {
    void onScrolled(ScrollContainerView container, int scrollY);

    static void onScrolled(ContainerScrollTracker tracker, ScrollContainerView container, int scrollY) {
        tracker.onScrolled(container, scrollY);
    }
}
