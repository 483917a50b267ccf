/*
 * Rebuilds a MessengerWrapper from a single strong binder read from the parcel, and supplies typed
 * arrays for the Parcelable framework.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a MessengerWrapper back from the binder its writeToParcel wrote.
 */
final class MessengerWrapperCreator implements Parcelable.Creator<MessengerWrapper> {
    @Override
    public MessengerWrapper createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        // A null binder in the parcel gives a null result, not a wrapper.
        return binder != null ? new MessengerWrapper(binder) : null;
    }

    @Override
    public MessengerWrapper[] newArray(int size) {
        return new MessengerWrapper[size];
    }
}
