/*
 * Fetches the app instance id through the connector's remote service and publishes it into a
 * shared AtomicReference while holding that reference's monitor. If analytics storage consent is
 * denied, it clears the id in identity and settings and sets the result to null. If a service is
 * available, it stores a non-null id in both places and then reports the call done. A missing
 * service or a RemoteException only logs.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class InstanceIdTask implements Runnable {
    final AtomicReference result;
    final AppDescriptor builder;
    final ServiceConnector owner;

    InstanceIdTask(ServiceConnector owner, AtomicReference result, AppDescriptor builder) {
        this.owner = owner;
        this.result = result;
        this.builder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding this monitor is required for the notify in finally, which would otherwise throw
        // IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                if (!this.owner.runtime.getSettings().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    this.owner.runtime.getLogger().warn().log("Analytics storage consent denied; will not get app instance id");
                    this.owner.runtime.getIdentity().setAppInstanceId(null);
                    this.owner.runtime.getSettings().appInstanceId.set(null);
                    this.result.set(null);
                    return;
                }
                RemoteService service = ServiceConnector.getService(this.owner);
                // With no service the result keeps its previous value and onServiceCallDone is not
                // called.
                if (service == null) {
                    this.owner.runtime.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                Checks.checkNotNull(this.builder);
                this.result.set(service.getAppInstanceId(this.builder));
                String appInstanceId = (String) this.result.get();
                // A null id from the service still lands in result, but it does not overwrite the
                // stored ids.
                if (appInstanceId != null) {
                    this.owner.runtime.getIdentity().setAppInstanceId(appInstanceId);
                    this.owner.runtime.getSettings().appInstanceId.set(appInstanceId);
                }
                this.owner.onServiceCallDone();
            } catch (RemoteException e) {
                this.owner.runtime.getLogger().error().log("Failed to get app instance id", e);
            } finally {
                // Wakes the thread waiting for the result on every path
                this.result.notify();
            }
        }
    }
}
