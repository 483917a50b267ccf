/*
 * Dispatches incoming binder transactions to three abstract callbacks, chosen by transaction code,
 * with the interface descriptor string handed to the superclass. Each handled case reads an int
 * and then its arguments in a fixed order, checks through enforceNoDataAvail that the parcel holds
 * nothing more, and then calls its handler. Unknown codes return false without writing a reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class isPotentialBeanType extends _deserializeNonVanilla implements addIgnorable
{
    public isPotentialBeanType() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
    
    @Override
    public final boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        switch (code) {
            default: {
                return false;
            }
            case 3: {
                // The read order must match the order in which the caller wrote the parcel;
                // reading the binder before the int would misparse every later field.
                final int value = data.readInt();
                final IBinder binder = data.readStrongBinder();
                final BuilderBasedDeserializer deserializer = (BuilderBasedDeserializer)_findFromOrdered.readParcelable(data, BuilderBasedDeserializer.CREATOR);
                _findFromOrdered.enforceNoDataAvail(data);
                onGetMapAsync(value, binder, deserializer);
                break;
            }
            case 2: {
                final int value = data.readInt();
                final Bundle bundle = (Bundle)_findFromOrdered.readParcelable(data, Bundle.CREATOR);
                _findFromOrdered.enforceNoDataAvail(data);
                onSaveFragmentState(value, bundle);
                break;
            }
            case 1: {
                final int value = data.readInt();
                final IBinder binder = data.readStrongBinder();
                final Bundle bundle = (Bundle)_findFromOrdered.readParcelable(data, Bundle.CREATOR);
                _findFromOrdered.enforceNoDataAvail(data);
                onCreateFragment(value, binder, bundle);
                break;
            }
        }
        // Reached only by handled codes, so only they get a no-exception header telling the caller
        // the call succeeded.
        reply.writeNoException();
        return true;
    }
}
