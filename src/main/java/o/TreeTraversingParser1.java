/*
 * Captures a tracker, two items and timing values so that one tracker update can run later as a
 * Runnable. run sets the current item and time on the tracker, passes current, position and
 * elapsed to ItemTracker.access$1900, calls RunHooks.onRun, and only when the settings enable
 * FOLLOW_UP_ENABLED passes current and previous to access$2000.
 */
package o;

final class TreeTraversingParser1 implements Runnable {

    final ItemTracker tracker;
    final long time;
    final int position;
    final boolean flag;
    final long elapsed;
    final TrackedItem current;
    final TrackedItem previous;

    TreeTraversingParser1(ItemTracker tracker, TrackedItem current, long time, int position, long elapsed, boolean flag, TrackedItem previous) {
        this.tracker = tracker;
        this.current = current;
        this.time = time;
        this.position = position;
        this.elapsed = elapsed;
        this.flag = flag;
        this.previous = previous;
    }

    @Override
    public final void run() {
        this.tracker.setCurrent(this.current);
        this.tracker.updateTime(this.time, false);
        ItemTracker.access$1900(this.tracker, this.current, this.position, this.elapsed, true, this.flag);
        RunHooks.onRun();
        if (this.tracker.services.getSettings().write(null, FeatureFlags.FOLLOW_UP_ENABLED)) {
            ItemTracker.access$2000(this.tracker, this.current, this.previous);
        }
    }
}
