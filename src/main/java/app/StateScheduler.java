package app;

/** Schedules state work for app.ExecutionSettings. */
public interface StateScheduler {
}
