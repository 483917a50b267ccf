/*
 * Runs when the app moves to the background. It checks that it is on the worker thread, sets the
 * background flag in preferences, records and flushes engagement when the config check is off, and
 * logs the "_ab" event with origin "auto" at the transition's timestamp.
 */
package o;

import android.os.Bundle;

public final class BackgroundTask implements Runnable {
    public final BackgroundTransition BackgroundTaskPriority;

    public BackgroundTask(BackgroundTransition transition) {
        this.BackgroundTaskPriority = transition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BackgroundTransition transition = this.BackgroundTaskPriority;
        SessionTracker tracker = transition.tracker;
        long timestamp = transition.timestamp;
        long elapsed = transition.elapsed;
        tracker.service.checkOnWorkerThread();
        tracker.service.scope.logger().verbose().log("Application going to the background");
        tracker.service.scope.preferences().inBackground.set(true);
        Bundle bundle = new Bundle();
        if (!tracker.service.scope.config().isEnabled()) {
            // Engagement is recorded with the transition's elapsed time before the flush.
            tracker.service.engagementTracker.recordEngagement(elapsed);
            tracker.service.engagementTracker.flushEngagement(false, false, elapsed);
        }
        tracker.service.scope.eventLogger().logEvent("auto", "_ab", timestamp, bundle);
    }
}
