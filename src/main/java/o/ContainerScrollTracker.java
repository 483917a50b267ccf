package o;

/** Follows the vertical offset of the scroll container (o.ContainerScrollListener hands it on). */
public interface ContainerScrollTracker {
    void onScrolled(JsonGeneratorFeature container, int scrollY);

    static void onScrolled(ContainerScrollTracker tracker, JsonGeneratorFeature container, int scrollY) {
        tracker.onScrolled(container, scrollY);
    }
}
