/*
 * Runnable that feeds a completed Outcome's result into the pipeline's continuation and routes
 * what follows back into the pipeline. Exceptions and cancellation raised while running the
 * continuation go straight to onFailure or onCanceled. A non-null continuation task gets the
 * pipeline attached as its success, failure and cancel listener on
 * UnwrappingBeanSerializer.DEFAULT.
 */
package o;

import java.util.concurrent.CancellationException;

final class BooleanSerializer implements Runnable {
    final ByteBufferSerializer pipeline;
    final Outcome outcome;

    @Override
    public final void run() {
        Outcome continuationTask;
        try {
            // Both getResult and then can throw, so every exit below ends in exactly one pipeline
            // callback.
            continuationTask = ByteBufferSerializer.getContinuation(this.pipeline).then(this.outcome.getResult());
        } catch (UnknownSerializer cte) {
            Throwable t = cte.getCause();
            // An Exception cause is unwrapped so the pipeline sees the original error. Any other
            // cause leaves the UnknownSerializer wrapper as the reported failure.
            if (t instanceof Exception) {
                this.pipeline.onFailure((Exception) t);
                return;
            }
            this.pipeline.onFailure((Exception) cte);
            return;
        } catch (CancellationException e) {
            this.pipeline.onCanceled();
            return;
        } catch (Exception e) {
            this.pipeline.onFailure(e);
            return;
        }

        // A null continuation task is turned into a failure rather than being dereferenced below.
        if (continuationTask == null) {
            this.pipeline.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The casts require the pipeline to implement both listener types; a pipeline that does
        // not fails here with ClassCastException.
        continuationTask.addOnSuccessListener(UnwrappingBeanSerializer.DEFAULT, (UnwrappingBeanPropertyWriter) this.pipeline);
        continuationTask.addOnFailureListener(UnwrappingBeanSerializer.DEFAULT, (FailureListener) this.pipeline);
        continuationTask.addOnCanceledListener(UnwrappingBeanSerializer.DEFAULT, this.pipeline);
    }

    BooleanSerializer(ByteBufferSerializer taskCompletionSource, Outcome continuationTask) {
        this.pipeline = taskCompletionSource;
        this.outcome = continuationTask;
    }
}
