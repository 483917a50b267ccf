package app;

/** A result of type T held by an app.StateHolder. */
public interface StateResult<T> {
}
