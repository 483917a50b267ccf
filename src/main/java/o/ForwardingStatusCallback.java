/*
 * Forwards each status and its string to StatusDispatcher together with the sink given at
 * construction; the owner argument is not kept.
 */
package o;

import com.google.android.gms.common.api.Status;

final class ForwardingStatusCallback extends StatusCallback {
    final ResultSink sink;

    ForwardingStatusCallback(CallbackOwner owner, ResultSink sink) {
        super();
        this.sink = sink;
    }

    @Override // o.StatusCallback
    public final void onStatus(Status status, String str) {
        StatusDispatcher.dispatch(status, str, this.sink);
    }
}
