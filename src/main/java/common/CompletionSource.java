package common;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The task a play-services callback completes with the call's result. */
class CompletionSource<T> extends TaskCompletionSource<T> {
}
