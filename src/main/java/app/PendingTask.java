package app;

/** A task an app.TaskTracker holds until it completes. */
public interface PendingTask {
}
