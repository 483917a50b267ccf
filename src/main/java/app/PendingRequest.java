package app;

/** A request whose listener app.RequestDispatchRunnable hands to the request's dispatcher. */
public final class PendingRequest {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(RequestListener listener);
    }
}
