/*
 * Finishes connecting to a remote service while holding the connection's lock. A null binder fails
 * the connection; otherwise the binder is wrapped in a RemoteServiceProxy, the state is set to 2
 * and onConnected is called.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnector implements Runnable {
    public final MessengerConnection target;
    public final IBinder binder;

    public ServiceConnector(MessengerConnection connection, IBinder service) {
        this.target = connection;
        this.binder = service;
    }

    public final void run() {
        boolean connected;
        MessengerConnection connection = this.target;
        IBinder service = this.binder;
        synchronized (connection) {
            if (service == null) {
                connection.fail(0, "Null service connection");
                return;
            }
            // If building the proxy throws RemoteException, the connection fails with the
            // exception's message, and the state is not set and onConnected is not called.
            try {
                connection.proxy = new RemoteServiceProxy(service);
                connected = true;
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
                connected = false;
            }
            if (connected) {
                connection.state = 2;
                connection.onConnected();
            }
        }
    }
}
