/*
 * Logs one entry at level 5 to a remote service obtained from the client's binder.
 */
package o;

import com.google.android.gms.dynamic.ObjectWrapper;

final class UnwrappedProcess extends PendingServiceTask {
    final String text;
    final Object payload;
    final ServiceClient name;

    UnwrappedProcess(ServiceClient client, boolean flag, int level, String text, Object payload, Object second, Object third) {
        super(client, false);
        this.name = client;
        this.text = text;
        this.payload = payload;
    }

    @Override
    final void execute() {
        // Objects cross the binder as ObjectWrapper values, and the last two arguments are wrapped
        // nulls.
        RemoteServiceStub.asInterface(ServiceClient.getBinder(this.name)).log(5, this.text, ObjectWrapper.wrap(this.payload), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
