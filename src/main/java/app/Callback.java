package app;

/**
 * Told when a task completes (app.PendingTaskRemover); T is the result type a binder's close
 * handler stands for (app.KeyBinder, app.MapBinder).
 */
public interface Callback<T> {
    void onComplete(TaskEvent taskEvent);
}
