package o;

public final class ContainerScrollListener implements ScrollContainerView.Listener {
    private ContainerScrollTracker tracker;

    public ContainerScrollListener(ContainerScrollTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Only the container and the vertical offset are passed on; the horizontal and old offsets are ignored.
     */
    @Override
    public final void onChange(ScrollContainerView container, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ContainerScrollTracker.onScrolled(this.tracker, container, scrollY);
    }
}
