/*
 * Keeps observers in a map keyed by the observer, each wrapped with its executor and an active
 * flag. Adding or removing swaps wrappers while holding a lock on the map, then hands the
 * follow-up task to the callback executor. Results carry either a value or an error, and each
 * wrapper forwards every value it receives to its own executor.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverRegistry<T> implements Observable<T> {
    public final ValueStore<Result<T>> resultHolder = new ValueStore<>();
    private final Map<Observer<? super T>, ObserverRegistry.ObserverWrapper<T>> observers = new HashMap<>();

    /**
     * Holds either a value or an error; this constructor sets only the value and leaves error
     * null.
     */
    public static final class Result<T> {
        final Throwable error;
        final T value;

        public Result(T value) {
            this.value = value;
            this.error = null;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("[Result: <");
            if (this.error == null) {
                sb.append("Value: ");
                sb.append(this.value);
            } else {
                sb.append("Error: ");
                sb.append(this.error);
            }
            sb.append(">]");
            return sb.toString();
        }
    }

    static final class ObserverWrapper<T> implements ValueObserver {
        /**
         * Starts true and is set false when the wrapper is replaced or removed.
         */
        final AtomicBoolean active = new AtomicBoolean(true);
        final Executor executor;
        final Observer<? super T> observer;

        ObserverWrapper(Executor executor, Observer<? super T> observer) {
            this.executor = executor;
            this.observer = observer;
        }

        @Override
        public final void onValue(Object value) {
            // Treats the incoming value as a Result and hands delivery to the observer's own
            // executor.
            this.executor.execute(new DispatchValueTask(this, (Result) value));
        }
    }

    @Override
    public final void addObserver(Executor executor, Observer<? super T> observer) {
        // Re-adding the same observer deactivates its old wrapper before the new one replaces it.
        // The old wrapper, or null on the first add, is passed with the new one to a single task
        // on the callback executor.
        synchronized (this.observers) {
            ObserverRegistry.ObserverWrapper<T> observerWrapper = this.observers.get(observer);
            if (observerWrapper != null) {
                observerWrapper.active.set(false);
            }
            ObserverRegistry.ObserverWrapper<T> observerWrapper2 = new ObserverRegistry.ObserverWrapper<>(executor, observer);
            this.observers.put(observer, observerWrapper2);
            CallbackExecutors.callbackExecutor().execute(new ReplaceObserverTask(this, observerWrapper, observerWrapper2));
        }
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        // Removing an unknown observer does nothing; otherwise its wrapper is deactivated inside
        // the lock before the removal task is scheduled.
        synchronized (this.observers) {
            ObserverRegistry.ObserverWrapper<T> observerWrapper = this.observers.remove(observer);
            if (observerWrapper != null) {
                observerWrapper.active.set(false);
                CallbackExecutors.callbackExecutor().execute(new RemoveObserverTask(this, observerWrapper));
            }
        }
    }
}
