/*
 * When the adapter supplies a completer, stores it on the PendingRequest so the request holds it,
 * and returns a fixed name string.
 */
package app;

public final class RequestCompleteCallback implements FutureAdapter.Resolver {
    public final PendingRequest activity;

    public RequestCompleteCallback(final PendingRequest activity) {
        this.activity = activity;
    }

    @Override
    public final Object attachCompleter(final FutureAdapter.Completer completer) {
        // Overwrites any completer the request already held.
        this.activity.completer = completer;
        return "RequestCompleteFuture";
    }
}
