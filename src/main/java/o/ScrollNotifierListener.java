/*
 * Scroll listener that publishes only the level of each change to the stored notifier.
 */
package o;

public final class ScrollNotifierListener implements ScrollContainerView.Listener {
    private Notifier notifier;

    public ScrollNotifierListener(Notifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onChange(ScrollContainerView feature, int possibleStart, int level, int end, int num) {
        // Start, end and count arguments are ignored.
        Notifier.publish(this.notifier, feature, level);
    }
}
