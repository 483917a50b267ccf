package app;

/** A source of numbers (app.LongNumberSource adds a DoubleValue getter). */
public interface NumberSource {
}
