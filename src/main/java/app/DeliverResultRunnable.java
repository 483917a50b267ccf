/*
 * Runnable that hands one stored result to a sink's consumer, so delivery can run later on
 * whichever thread executes it.
 */
package app;

public final class DeliverResultRunnable implements Runnable {
    public final ResultSink  target;
    public final ResultValue  result;

    @Override
    public final void run() {
        ResultSink sink;
        ResultValue value;

        sink = target;
        value = result;
        try {
            // keeps the catch clause below valid for the checked exception
            if (false) {
                throw (DeliveryException) null;
            }
            // The consumer may throw the checked DeliveryException.
            sink.consumer.accept(value);
            return;
        } catch (DeliveryException exception) {
            // A delivery failure goes to the sink's error handler instead of propagating to the
            // thread running this task.
            sink.errorHandler.onError(exception);
        }
    }


    public DeliverResultRunnable(ResultSink target,
                                                       ResultValue result) {

        super();
        this.target = target;
        this.result = result;
    }
}
