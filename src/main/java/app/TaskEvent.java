package app;

/** What a completed task reports to its app.Callback. */
public interface TaskEvent {
}
