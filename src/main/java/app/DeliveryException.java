package app;

/**
 * A checked failure to deliver a result to an app.ResultSink's consumer; the sink's error handler
 * gets it.
 */
public class DeliveryException extends Exception {
}
