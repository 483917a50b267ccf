/*
 * Bundles a callback executor, a background executor and a DiffUtil item callback into one
 * immutable configuration. The Builder takes the item callback and, at build time, substitutes a
 * lazily created two-thread pool that all builders share when no background executor is set. The
 * callback executor is passed through unchanged.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncConfig<T> {
    final Executor callbackExecutor;
    final Executor backgroundExecutor;
    final DiffUtil.ItemCallback<T> callable;

    AsyncConfig(Executor callbackExecutor, Executor backgroundExecutor, DiffUtil.ItemCallback<T> callable) {
        this.callbackExecutor = callbackExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.callable = callable;
    }

    public static final class Builder<T> {
        /**
         * Shared by every Builder and guarded by LOCK, so concurrent first calls to build() still
         * create only one pool.
         */
        private static Executor defaultExecutor;
        private static final Object LOCK = new Object();
        private Executor executor;
        private Executor callbackExecutor;
        private final DiffUtil.ItemCallback<T> callable;

        public Builder(DiffUtil.ItemCallback<T> callable) {
            this.callable = callable;
        }

        public final AsyncConfig<T> build() {
            if (this.executor == null) {
                // The shared background pool is created lazily, once.
                synchronized (LOCK) {
                    if (defaultExecutor == null) {
                        // Two threads, so configs using the default pool run at most two
                        // background tasks at once between them.
                        defaultExecutor = Executors.newFixedThreadPool(2);
                    }
                }
                // Stored in this builder, so a second build() on the same builder skips the lock
                // and returns a config with the same pool.
                this.executor = defaultExecutor;
            }
            return new AsyncConfig<>(this.callbackExecutor, this.executor, this.callable);
        }
    }
}
