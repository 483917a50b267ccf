/*
 * Factory whose get returns a new ExecutorWrapper around a fresh single-thread executor on every
 * call; Holder lazily creates one shared supplier.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements InstanceFactory<Executor> {

    static final class Holder {
        static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }

    @Override // o.InstanceFactory
    public final Executor get() {
        return (Executor) new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
