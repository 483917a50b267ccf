package app;

/** Told when a task completes (app.PendingTaskRemover). */
public interface Callback {
    void onComplete(TaskEvent taskEvent);
}
