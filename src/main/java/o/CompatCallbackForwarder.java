/*
 * Passes a completed task's result to the consumer held by a `ResultConsumer`.
 */
package o;

public final class CompatCallbackForwarder implements CompletionTask.Callback {
    public final ResultConsumer handler;

    public CompatCallbackForwarder(ResultConsumer handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete(CompletionTask pendingResult) {
        ResultConsumer handler = this.handler;
        try {
            ResultData result = pendingResult.getResult();
            // A null result is dropped without notifying the consumer.
            if (result != null) {
                handler.consumer.accept(result);
                return;
            }
        } catch (IllegalStateException e) {
            // An `IllegalStateException` from `getResult` is swallowed, so nothing is delivered.
            e.getMessage();
        }
    }
}
