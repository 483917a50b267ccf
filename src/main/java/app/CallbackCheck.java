package app;

import java.util.Objects;

public final class CallbackCheck implements Runnable {
    public final ActivityDelegate activity;
    public final Controller.Callback callback;

    public CallbackCheck(ActivityDelegate activity,
            Controller.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActivityDelegate activity = this.activity;
        Controller.Callback callback = this.callback;
        Objects.requireNonNull(activity.getState());
        Objects.requireNonNull(callback);
    }
}
