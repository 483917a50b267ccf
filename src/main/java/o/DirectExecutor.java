/*
 * Executor that runs each task at once on the calling thread. It is exposed as a lazily created
 * singleton using double-checked locking, and the volatile field publishes the instance to all
 * threads.
 */
package o;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    private static volatile DirectExecutor INSTANCE;

    DirectExecutor() {
    }

    public static Executor getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (DirectExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new DirectExecutor();
            }
        }
        return INSTANCE;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
