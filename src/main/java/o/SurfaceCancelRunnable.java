/*
 * Cancels the request's surface future, allowing interruption; SurfaceRequest runs it once its
 * internal surface's termination future completes.
 */
package o;

public final class SurfaceCancelRunnable implements Runnable {
    public final SurfaceRequest request;

    @Override
    public final void run() {
        this.request.surfaceFuture.cancel(true);
    }

    public SurfaceCancelRunnable(SurfaceRequest surfaceRequest) {
        this.request = surfaceRequest;
    }
}
