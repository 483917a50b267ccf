/*
 * Binder endpoint for the in-app review callback interface, registered under that descriptor so
 * queryLocalInterface returns this object.
 */
package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewCallbackStub extends Binder implements IInterface {
    protected InAppReviewCallbackStub() {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions offered to Binder
        // first, and unhandled ones fall through to dispatchTransaction. User codes reach
        // dispatchTransaction only after the caller's interface token is checked.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data);
    }

    // Subclasses handle the transaction codes.
    protected boolean dispatchTransaction(int code, Parcel data) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
