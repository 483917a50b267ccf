/*
 * CompletionListener that, for a successful Outcome, hands a ListenerNotifier to its executor
 * while a writer is set; failed outcomes are ignored. The lock and writer are exposed through
 * static accessors for use under the same monitor.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class BooleanSerializerAsNumber implements CompletionListener {
    private final Executor executor;
    private final Object lock = new Object();
    @Nullable
    private UnwrappingBeanPropertyWriter writer;

    @Override
    public final void onComplete(Outcome result) {
        if (result.isSuccessful()) {
            // The writer is checked under the lock, but the lock is released before execute, so
            // the notifier must check the writer again itself.
            synchronized (this.lock) {
                if (this.writer == null) {
                    return;
                }
            }

            this.executor.execute(new ListenerNotifier(this, result));
        }
    }

    static Object getLock(BooleanSerializerAsNumber number) {
        return number.lock;
    }

    static UnwrappingBeanPropertyWriter getWriter(BooleanSerializerAsNumber number) {
        return number.writer;
    }

    public BooleanSerializerAsNumber(Executor executor, UnwrappingBeanPropertyWriter onSuccessListener) {
        this.executor = executor;
        this.writer = onSuccessListener;
    }
}
