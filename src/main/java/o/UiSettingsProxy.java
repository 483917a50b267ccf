/*
 * Client-side Binder proxy for a remote UI settings delegate, named by the interface descriptor
 * passed to BaseProxy. Each setter takes a request parcel from BaseProxy, writes its flag as int 1
 * or 0 and sends it through transactVoid with a fixed transaction code that picks the remote
 * method.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends BaseProxy implements UiSettingsDelegate {
    /**
     * Package-private, so proxies are only built inside package o around an IBinder that is
     * already held.
     */
    UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.INIT;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactVoid(7, newRequestParcel);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.INIT;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactVoid(3, newRequestParcel);
    }

    @Override
    public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.INIT;
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactVoid(18, newRequestParcel);
    }
}
