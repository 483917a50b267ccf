package app;

/** A value of type T, as app.ValueRef wraps it. */
public interface Value<T> {
}
