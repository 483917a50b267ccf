/*
 * Abstract client callback that turns a result code into a ConnectionStatus for its subclass. Code
 * 0 does nothing if the subclass reports it is completed; otherwise it dispatches status 8. Any
 * other code dispatches that code with a PendingIntent read from the extras. Before dispatching,
 * it calls access$2600 on the client with 1 and null. Delivery failures are ignored.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class StatusCallback extends ClientCallback {
    final RemoteServiceClient owner;
    public final int code;
    public final Bundle extras;

    protected abstract void dispatch(ConnectionStatus status);

    protected abstract boolean isCompleted();

    protected StatusCallback(RemoteServiceClient client, int code, Bundle extras) {
        super(client, true);
        this.owner = client;
        this.code = code;
        this.extras = extras;
    }

    @Override
    protected final void onDeliveryFailed() {
    }

    @Override
    protected final void deliver(Object result) {
        // Only the zero-code path asks isCompleted; with a nonzero code the status is always
        // dispatched.
        if (this.code == 0) {
            if (isCompleted()) {
                return;
            }
            RemoteServiceClient.access$2600(this.owner, 1, null);
            dispatch(new ConnectionStatus(8, null));
            return;
        }
        RemoteServiceClient.access$2600(this.owner, 1, null);
        Bundle bundle = this.extras;
        // With null extras, or no "pendingIntent" entry, the status carries a null intent.
        PendingIntent intent = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
        dispatch(new ConnectionStatus(this.code, intent));
    }
}
