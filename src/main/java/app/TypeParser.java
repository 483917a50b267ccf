package app;

/** A parser of typed values of type T (app.ParseStep.applyTyped). */
public interface TypeParser<T> {
}
