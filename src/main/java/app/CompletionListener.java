package app;

/**
 * Receives the finished task itself rather than only its result.
 */
public interface CompletionListener<TResult> {
    void onComplete(PendingTask<TResult> task);
}
