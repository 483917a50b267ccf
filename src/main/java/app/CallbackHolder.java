package app;

/** Holds the listener that a CallbackRunnable reports its failures to. */
public class CallbackHolder {
    public final ErrorListener errorListener;

    public CallbackHolder(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** Told of each exception a callback's work throws. */
    public interface ErrorListener {
        void onError(Exception e);
    }
}
