package app;

import java.util.function.Consumer;

/**
 * Where app.DeliverResultRunnable hands a stored result: its consumer, or, when the consumer fails
 * with a DeliveryException, its error handler.
 */
public final class ResultSink {
    public final Consumer<ResultValue> consumer;
    public final ErrorHandler errorHandler;

    public ResultSink(Consumer<ResultValue> consumer, ErrorHandler errorHandler) {
        this.consumer = consumer;
        this.errorHandler = errorHandler;
    }

    public interface ErrorHandler {
        void onError(DeliveryException exception);
    }
}
