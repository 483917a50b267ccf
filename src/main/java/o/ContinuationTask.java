/*
 * Links a finished task to a continuation. onComplete passes the task and this object to a
 * ContinuationRunnable on the given executor. The continuation's outcome comes back through the
 * success, failure and cancel callbacks, and each of them settles the source ResultTask. The
 * static accessors let the runnable reach the continuation and that ResultTask.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, CompletionListener {
    private final Executor executor;
    private final ContinuationFunction continuation;
    private final ResultTask source;

    public ContinuationTask(Executor executor, ContinuationFunction continuation, ResultTask source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        this.source.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.source.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.source.setCanceled();
    }

    static ResultTask sourceOf(ContinuationTask continuationTask) {
        return continuationTask.source;
    }

    static ContinuationFunction continuationOf(ContinuationTask continuationTask) {
        return continuationTask.continuation;
    }
}
