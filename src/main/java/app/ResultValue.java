package app;

/**
 * A stored result that app.DeliverResultRunnable hands to an app.ResultSink.
 */
public interface ResultValue {
}
