/*
 * Sink that passes each incoming CaptureRequest to the capture handler, then records it as the
 * holder's single pending request.
 */
package o;

public final class PendingRequestConsumer implements Sink {
    public final CaptureHandler captureHandler;
    public final PendingRequestHolder holder;

    public PendingRequestConsumer(CaptureHandler captureHandler, PendingRequestHolder holder) {
        this.captureHandler = captureHandler;
        this.holder = holder;
    }

    @Override // o.Sink
    public final void write(Object obj) {
        CaptureHandler captureHandler = this.captureHandler;
        PendingRequestHolder holder = this.holder;
        // A value that is not a CaptureRequest fails this cast with ClassCastException before the
        // handler sees it.
        CaptureRequest request = (CaptureRequest) obj;
        captureHandler.handleRequest(request);
        // Only one request may be pending. A second write before the holder is cleared throws, but
        // only after the handler has already received that request.
        if (holder.pendingRequest == null) {
            holder.pendingRequest = request;
            return;
        }
        throw new IllegalStateException("Pending request should be null");
    }
}
