/*
 * Wraps a CaptureResultDelegate and exposes it as CaptureResultInfo, passing tag lookup, metadata
 * population and the timestamp straight through to the delegate.
 */
package app;

public final class ForwardingCallback implements CaptureResultInfo {
    public final CaptureResultDelegate delegate;

    public ForwardingCallback(CaptureResultDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // app.CaptureResultInfo
    public final CaptureTags getTags() {
        return this.delegate.getTags();
    }

    @Override // app.CaptureResultInfo
    public final void populate(ResultMetadata.Builder builder) {
        // The delegate alone fills the builder; nothing is added here.
        this.delegate.populate(builder);
    }

    @Override // app.CaptureResultInfo
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
