package app;

/** Receives values of type T (app.ExecutionSettings' error handler receives Throwables). */
public interface Receiver<T> {
}
