/*
 * Scheduled work that, on the worker thread, flushes engagement up to the current elapsed time and
 * then stores that time in the engagement store.
 */
package o;

final class VisibilityTask extends ScheduledTask {

    final EngagementTracker tracker;

    VisibilityTask(EngagementTracker engagementTracker, TaskHost host) {
        super(host);
        this.tracker = engagementTracker;
    }


    @Override
    public final void execute() {
        EngagementTracker tracker = this.tracker;
        tracker.service.checkOnWorkerThread();
        // The clock is read separately for the flush and for the store, so the two may differ
        // slightly.
        tracker.flushEngagement(false, false, tracker.service.scope.clock().elapsedRealtime());
        tracker.service.scope.engagementStore().recordTime(tracker.service.scope.clock().elapsedRealtime());
    }
}
