package internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The task a status callback completes: a play-services task with no result value. */
class TaskCompletion extends TaskCompletionSource<Void> {
}
