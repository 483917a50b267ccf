package app;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task has finished, whatever its outcome.
 */
interface TaskCompletionCallback {
    void onComplete(Task task);
}
