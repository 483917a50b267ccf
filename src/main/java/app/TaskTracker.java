package app;

import java.util.HashSet;
import java.util.Set;

/** Holds the tasks still pending; app.PendingTaskRemover takes each out when it completes. */
public class TaskTracker {
    private final Set<PendingTask> pending = new HashSet<>();

    static Set<PendingTask> pendingFor(TaskTracker tracker) {
        return tracker.pending;
    }
}
