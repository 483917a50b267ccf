/*
 * Counts the outcomes of a fixed number of tasks and completes one callback once all of them have
 * reported. Each listener method updates its counter under one shared lock and then checks for
 * completion. A failure outranks a cancellation, and a cancellation outranks success.
 */
package app;

import java.util.concurrent.ExecutionException;

final class TaskCompletionCounter<T> implements TaskListener<T> {
    private final Object lock = new Object();
    private final int total;
    private final CompletableTask callback;
    private int successCount;
    private int failureCount;
    private int skippedCount;
    private Exception lastException;
    private boolean cancelled;

    public TaskCompletionCounter(int total, CompletableTask callback) {
        this.total = total;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(T result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Only the latest failure is kept as the cause; earlier ones are replaced.
            lastException = exception;

            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            skippedCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    // Reports to the callback once every underlying task has succeeded, failed or been canceled
    private final void checkCompletion() {
        int numResults = successCount + failureCount + skippedCount;
        // The test is equality, so the callback fires only on the report that brings the sum to
        // total; with total 3, two successes and one failure give an ExecutionException reading "1
        // out of 3 underlying tasks failed".
        if (numResults == total) {
            if (lastException != null) {
                callback.setException(new ExecutionException(
                        failureCount + " out of " + total + " underlying tasks failed", lastException));
            } else if (cancelled) {
                callback.setCanceled();
            } else {
                callback.setResult(null);
            }
        }
    }
}
