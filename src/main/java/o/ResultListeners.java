package o;

/**
 * Listeners of delivered results (see o.ResultDelivery).
 */
public final class ResultListeners {

    public interface Listener {
        void onSuccess(Object value);

        /**
         * Told of a failure without the error itself.
         */
        void onFailure();
    }
}
