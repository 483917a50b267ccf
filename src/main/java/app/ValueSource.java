package app;

/** A source of values (app.IndexedValues addresses them by index). */
public interface ValueSource {
}
