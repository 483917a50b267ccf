/*
 * Continuation that maps a result to a new Task and may throw JSONException.
 */
package app;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public interface ResultContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws JSONException;
}
