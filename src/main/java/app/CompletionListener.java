/*
 * Callback that is handed a Task of the given result type.
 */
package app;

import com.google.android.gms.tasks.Task;

public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
