/*
 * Resolver given to FutureAdapter.getFuture: it stores the completer in the shared AtomicReference
 * and returns a debug label built from the request's hash code. SurfaceRequest reads that
 * reference right after getFuture returns, so attachCompleter must already have run by then.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRecreationFunction implements FutureAdapter.Resolver {
    public final SurfaceRequest request;
    public final AtomicReference completerRef;

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        SurfaceRequest surfaceRequest = this.request;
        this.completerRef.set(completer);
        return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
    }

    public SurfaceRecreationFunction(SurfaceRequest surfaceRequest, AtomicReference atomicReference) {
        this.request = surfaceRequest;
        this.completerRef = atomicReference;
    }
}
