/*
 * Completion callback that removes its task from the tracker's pending collection whatever the
 * event, so finished tasks stop being tracked.
 */
package app;

final class PendingTaskRemover implements Callback {
    final PendingTask task;
    final TaskTracker tracker;

    @Override
    public final void onComplete(final TaskEvent taskEvent) {
        TaskTracker.pendingFor(this.tracker).remove(this.task);
    }

    PendingTaskRemover(final TaskTracker tracker, final PendingTask task) {
        super();
        this.tracker = tracker;
        this.task = task;
    }
}
