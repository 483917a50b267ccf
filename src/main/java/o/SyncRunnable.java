/*
 * Runnable that passes the stored Capture.Result to the stored request's callback through onResult
 * when run.
 */
package o;

public final class SyncRunnable implements Runnable {
    public final PendingRequest request;
    public final Capture.Result result;

    public SyncRunnable(PendingRequest request, Capture.Result result) {
        this.request = request;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingRequest request = this.request;
        Capture.Result result = this.result;
        request.callback.onResult(result);
    }
}
