/*
 * Resolves a callback future by scheduling the host's clearOptions on the host executor, passing
 * it the completer to settle later, and returns a fixed label string.
 */
package o;

public final class CaptureRequestHandler implements CallbackFuture.Resolver {
    public final ControlHost host;

    @Override
    public final Object resolve(CallbackFuture.Completer completer) {
        ControlHost host = this.host;
        host.executor.execute(() -> host.clearOptions(completer));
        return "clearCaptureRequestOptions";
    }

    public CaptureRequestHandler(ControlHost host) {
        this.host = host;
    }
}
