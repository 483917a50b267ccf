package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A result waiting to be delivered and the subscription it goes to; o.CompletionRunnable hands one
 * to the other.
 */
public final class ResultDelivery {

    /**
     * A listener's subscription. It starts active; once set inactive, nothing more reaches the
     * listener.
     */
    public static final class Subscription {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final ResultListeners.Listener listener;

        public Subscription(ResultListeners.Listener listener) {
            this.listener = listener;
        }
    }

    /**
     * Either a value (error null) or a failure (error set).
     */
    public static final class Result {
        public final Object value;
        public final Throwable error;

        public Result(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }
    }
}
