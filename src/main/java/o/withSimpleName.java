/*
 * Executor wrapper that forwards each task to a delegate inside SafeRunnable. An Exception thrown
 * by a task is caught and reported instead of reaching the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class withSimpleName implements Executor {
    private final Executor delegate;

    withSimpleName(Executor executor) {
        this.delegate = executor;
    }

    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static final class SafeRunnable implements Runnable {
        private final Runnable delegate;

        SafeRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        public final void run() {
            try {
                this.delegate.run();
            } catch (Exception unused) {
                // Only Exception is caught; an Error still propagates to the delegate's worker.
                defaultSerializeNull.IconCompatParcelizer("Executor");
            }
        }
    }
}
