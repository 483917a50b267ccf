/*
 * Bridges a capture session result to a callback future: attachCompleter adds a listener to the
 * connection's session callback, and that listener passes each session update, the completer and
 * updateId to access$1900.
 */
package o;

public final class SessionUpdateWaiter implements CallbackFuture.Resolver {
    public final CaptureSessionController connection;
    public final long updateId;

    @Override
    public final Object attachCompleter(final CallbackFuture.Completer subscriber) {
        final CaptureSessionController connection = this.connection;
        final long updateId = this.updateId;
        final CaptureSessionController.CaptureResultListener listener = sessionUpdate -> CaptureSessionController.access$1900(updateId, subscriber, sessionUpdate);
        connection.sessionCallback.resultListeners.add(listener);
        // The returned string identifies this wait by its update id.
        return "waitForSessionUpdateId:" + updateId;
    }

    public SessionUpdateWaiter(final CaptureSessionController connection, final long updateId) {
        this.connection = connection;
        this.updateId = updateId;
    }
}
