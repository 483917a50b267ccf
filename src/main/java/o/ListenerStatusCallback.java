/*
 * When a status call completes, dispatches one StatusNotifier, shared by every instance, to the
 * listener handle given at construction. The status passed to onStatus is not read.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class ListenerStatusCallback extends StatusCallbackBase {
    private static final ListenerHandle.Notifier KEY = new StatusNotifier();
    private final ListenerHandle deserializer;

    public ListenerStatusCallback(ApiConnection.Callback callback, ListenerHandle handle) {
        this.deserializer = handle;
    }

    @Override // o.StatusCallbackBase
    public final void onStatus(Status status) {
    }

    @Override // o.StatusCallbackBase
    public final void onCompleted() {
        this.deserializer.dispatch(KEY);
    }
}
