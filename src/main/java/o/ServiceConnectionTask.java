/*
 * Clears the owner's connecting flag and installs the resolver as the client's service, doing both
 * under the owner's lock.
 */
package o;

final class ServiceConnectionTask implements Runnable {

    @Override
    public final void run() {
        synchronized (this.owner) {
            ClientServiceConnection.setConnecting(this.owner, false);
            // A service that is already set is kept, so a later task never replaces it.
            if (!this.owner.client.hasService()) {
                this.owner.client.runtime.getLog().verbose().log("Connected to service");
                this.owner.client.setService(this.resolver);
            }
        }
    }

    final ClientServiceConnection owner;

    final MinimalClassNameIdResolver resolver;

    ServiceConnectionTask(ClientServiceConnection owner, MinimalClassNameIdResolver resolver) {
        this.owner = owner;
        this.resolver = resolver;
    }
}
