package app;

/** A double value, as app.LongNumberSource gives it. */
public interface DoubleValue {
}
