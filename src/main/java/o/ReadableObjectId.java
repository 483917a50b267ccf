/*
 * A deferred call that, when executed, gets the service of the stored connection and invokes it
 * with the stored name and the inherited callback.
 */
package o;

final class ReadableObjectId extends DeferredCall {
    final RemoteConnection objectRef;
    final String propertyName;

    ReadableObjectId(RemoteConnection objectRef, String propertyName) {
        super(objectRef, true);
        this.objectRef = objectRef;
        this.propertyName = propertyName;
    }

    @Override // app.DeferredCall
    final void execute() {
        RemoteService.from(RemoteConnection.getService(this.objectRef)).invoke(this.propertyName, this.callback);
    }
}
