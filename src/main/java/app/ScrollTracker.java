package app;

/** Follows the vertical offset of an app.ObservableScrollView (app.ScrollTrackerListener hands it on). */
public interface ScrollTracker {
    void onScrolled(ObservableScrollView scrollView, int scrollY);

    static void onScrolled(ScrollTracker tracker, ObservableScrollView scrollView, int scrollY) {
        tracker.onScrolled(scrollView, scrollY);
    }
}
