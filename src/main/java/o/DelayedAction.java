/*
 * Posts a runnable to a main-thread handler after a delay and records the clock time of the post.
 * isScheduled reports a pending post by that time being nonzero. The handler is shared by all
 * instances and built lazily.
 */
package o;

import android.os.Handler;

abstract class DelayedAction {
    private static volatile Handler mainHandler;
    private volatile long initialDelay;
    private final Component mService;
    private final Runnable mRunnable;

    DelayedAction(Component component) {
        Preconditions.checkNotNull(component);
        this.mService = component;
        this.mRunnable = new DelayedRunnable(this, component);
    }

    private final Handler getHandler() {
        Handler handler;
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking on the volatile field builds the shared handler only once, from
        // the component's main looper.
        synchronized (DelayedAction.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.mService.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }

    public abstract void run();

    final void cancel() {
        this.initialDelay = 0L;
        getHandler().removeCallbacks(this.mRunnable);
    }

    public final void postDelayed(long j) {
        // Any earlier post is removed first, so at most one is pending; a negative delay only
        // cancels.
        cancel();
        if (j >= 0) {
            this.initialDelay = this.mService.getClock().now();
            if (!getHandler().postDelayed(this.mRunnable, j)) {
                this.mService.getLogger().warn().log("Failed to schedule delayed post. time", Long.valueOf(j));
            }
        }
    }

    public final boolean isScheduled() {
        return this.initialDelay != 0L;
    }

    static void clearDelay(DelayedAction action, long time) {
        action.initialDelay = 0L;
    }
}
