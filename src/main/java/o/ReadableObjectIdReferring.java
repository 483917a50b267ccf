/*
 * A deferred call that, when executed, gets the service of the stored connection and passes it the
 * stored Bundle along with the inherited callback.
 */
package o;

import android.os.Bundle;

final class ReadableObjectIdReferring extends DeferredCall {
    final Bundle bundle;
    final RemoteConnection objectRef;

    ReadableObjectIdReferring(RemoteConnection objectRef, Bundle bundle) {
        super(objectRef, true);
        this.objectRef = objectRef;
        this.bundle = bundle;
    }

    @Override // app.DeferredCall
    final void execute() {
        RemoteService.from(RemoteConnection.getService(this.objectRef)).invokeWithBundle(this.bundle, this.callback);
    }
}
