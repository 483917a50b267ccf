/*
 * Runnable that, when run, reads the activity's state and fails with a NullPointerException if
 * that state or the callback is null.
 */
package app;

import java.util.Objects;

public final class CallbackCheck implements Runnable {
    public final ActivityDelegate activity;
    public final ControllerCallback callback;

    public CallbackCheck(ActivityDelegate activity,
            ControllerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityDelegate activity = this.activity;
        ControllerCallback callback = this.callback;
        // A null activity also throws here, when getState is called on it.
        Objects.requireNonNull(activity.getState());
        Objects.requireNonNull(callback);
    }
}
