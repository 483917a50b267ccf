/*
 * Binder proxy for a service broker: getService packs the callbacks binder and an optional request
 * into a parcel, sends it as a blocking transaction and rethrows any exception reported in the
 * reply.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;

final class ServiceBrokerProxy implements ServiceBroker {
    private final IBinder binder;

    ServiceBrokerProxy(IBinder remote) {
        this.binder = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void getService(BrokerCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // A null callbacks object is written as a null binder.
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                // A flag of 1 or 0 comes before the request so the receiver knows whether request
                // data follows.
                if (request != null) {
                    data.writeInt(1);
                    ServiceRequestWriter.writeResolve(request, data, 0);
                } else {
                    data.writeInt(0);
                }
                // Flags 0 make this a blocking two-way call, after which readException rethrows
                // any remote exception written into the reply.
                this.binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled on every path, including when transact throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable unchanged, which lets the checked
            // RemoteException from transact leave a method that declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
