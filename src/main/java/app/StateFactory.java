package app;

/** Makes the states of app.ExecutionSettings. */
public interface StateFactory {
}
