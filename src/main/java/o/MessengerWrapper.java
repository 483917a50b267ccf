/*
 * Parcelable handle that routes messages either through an Android Messenger or, when that is
 * null, through a BinderTarget, and bases equality, hashing and parceling on the underlying
 * binder.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerWrapper implements Parcelable {

    public static final Creator<MessengerWrapper> CREATOR = new MessengerWrapperCreator();

    /**
     * Used only when messenger is null; the constructor never sets it, so it has to be assigned
     * before any call while messenger is null.
     */
    BinderTarget target;

    Messenger messenger;


    public MessengerWrapper(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    public final IBinder getBinder() {
        Messenger localMessenger = this.messenger;
        // The messenger wins when both are set; with both null this throws NullPointerException.
        return localMessenger != null ? localMessenger.getBinder() : this.target.asBinder();
    }

    public final void sendMessage(Message message) throws RemoteException {
        Messenger localMessenger = this.messenger;
        if (localMessenger != null) {
            localMessenger.send(message);
        } else {
            this.target.deliver(message);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            // Two wrappers are equal when they wrap the same binder, even if one goes through
            // messenger and the other through target; a non-wrapper argument fails the cast and
            // yields false.
            return getBinder().equals(((MessengerWrapper) object).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger localMessenger = this.messenger;
        if (localMessenger != null) {
            // Only the binder is written, as a strong reference.
            parcel.writeStrongBinder(localMessenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.target.asBinder());
        }
    }
}
