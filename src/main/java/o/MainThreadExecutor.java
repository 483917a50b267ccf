/*
 * Executor that runs each task on the main thread by posting it to a Handler bound to the main
 * Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new LooperHandler(Looper.getMainLooper());

    public MainThreadExecutor() {}

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Returns at once; the task runs later on the main thread, queued behind earlier messages.
        this.handler.post(runnable);
    }
}
