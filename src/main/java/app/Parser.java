package app;

/** A parser of values of type T, as app.ParseStep applies it. */
public interface Parser<T> {
}
