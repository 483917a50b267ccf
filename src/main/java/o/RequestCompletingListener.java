/*
 * Listener that completes its owning pending request with a null value on any dispatched event,
 * ignoring the event's contents.
 */
package o;

public final class RequestCompletingListener implements EventDispatcher.Listener {
    private PendingRequest.Entry owner;

    public RequestCompletingListener(PendingRequest.Entry owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Event event) {
        // Completes the pending request without a value.
        this.owner.request.completer.set((Object) null);
    }
}
