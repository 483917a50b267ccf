package app;

import org.json.JSONException;

public interface ResultContinuation<TResult, TContinuationResult> {
    /**
     * Returns the next task to chain, and may throw JSONException.
     */
    PendingTask<TContinuationResult> then(TResult result) throws JSONException;
}
