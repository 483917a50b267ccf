package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request and the target its answer completes, as o._refinePropertyInclusion hands them on. */
public final class _isIgnorable {
    public final couldDeserialize request;
    public final TaskCompletionSource target;

    public _isIgnorable(couldDeserialize request, TaskCompletionSource target) {
        this.request = request;
        this.target = target;
    }
}
