/*
 * A deferred call that, when run, passes the owning connection's client and the stored component
 * name to ServiceClient.
 */
package o;

import android.content.ComponentName;

final class ServiceConnectRunnable implements Runnable {
    final ClientServiceConnection owner;
    final ComponentName component;

    ServiceConnectRunnable(ClientServiceConnection property, ComponentName name) {
        owner = property;
        component = name;
    }


    @Override
    public final void run() {
        ServiceClient.access$1900(owner.client, component);
    }
}
