/*
 * Binder base that registers itself as the local interface for a descriptor and passes each
 * incoming transaction on to handleTransact.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub
        extends Binder
        implements IInterface
{
    public ServiceStub(String paramString)
    {
        // Lets queryLocalInterface return this object for the descriptor within the same process.
        attachInterface(this, paramString);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    @Override
    public final boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
            throws RemoteException
    {
        // Codes above 0xFFFFFF, the last user transaction code, go to Binder first; user codes
        // must carry a matching interface token, or enforceInterface throws.
        if (paramInt1 > 16777215)
        {
            if (super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2)) {
                return true;
            }
        }
        else {
            paramParcel1.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
    }

    protected boolean handleTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
    {
        throw null;
    }
}
