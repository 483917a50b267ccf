/*
 * Unpacks binder transactions for the descriptor given at construction and forwards them to the
 * abstract EventHandler methods, writing a no-exception header into each reply.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerStub extends BinderStubBase implements EventHandler {

    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    protected final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 reads two strings, a bundle and a long in the sender's write order; reading them
        // in another order would misdecode the parcel.
        if (i == 1) {
            String first = parcel.readString();
            String second = parcel.readString();
            Bundle bundle = ParcelCodecs.readParcelable(parcel, Bundle.CREATOR);
            long value = parcel.readLong();
            ParcelCodecs.finishRead(parcel);
            onEvent(first, second, bundle, value);
            parcel2.writeNoException();
        } else if (i != 2) {
            // Any code other than 1 or 2 returns false, reporting the transaction as not handled
            // here.
            return false;
        } else {
            int handlerId = getStatus();
            parcel2.writeNoException();
            parcel2.writeInt(handlerId);
        }
        return true;
    }
}
