/*
 * Bridges ObservableScrollView scroll changes to the static ScrollTracker.onScrolled, passing the
 * tracker, the view and the new vertical offset.
 */
package app;

public final class ScrollTrackerListener implements ObservableScrollView.OnScrollChangeListener {
    private ScrollTracker tracker;

    public ScrollTrackerListener(ScrollTracker tracker) {
        this.tracker = tracker;
    }

    @Override // app.ObservableScrollView.OnScrollChangeListener
    public final void onScrollChange(ObservableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollY reaches the tracker; horizontal and previous positions are dropped.
        ScrollTracker.onScrolled(this.tracker, scrollView, scrollY);
    }
}
