/*
 * A Binder interface to a map delegate. Every method declares RemoteException, so any call can
 * fail across the process boundary and callers must handle it. It reads the camera position, sets
 * map padding and passes object wrappers and flags.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

import javax.annotation.Nullable;

public interface IGoogleMapDelegate extends IInterface {
    float MediaBrowserCompatCustomActionResultReceiver() throws RemoteException;

    _findDescription IconCompatParcelizer() throws RemoteException;

    start MediaBrowserCompatCustomActionResultReceiver(POJOPropertyBuilder1 builder) throws RemoteException;

    _getAllAnnotations read() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The two IconCompatParcelizer overloads differ only by parameter type, so a bare null
     * argument needs a cast to pick one.
     */
    void IconCompatParcelizer(@Nullable addCtor ctor) throws RemoteException;

    void IconCompatParcelizer(@Nullable mergeAnnotations annotations) throws RemoteException;

    void RemoteActionCompatParcelizer(IObjectWrapper wrapper) throws RemoteException;

    void RemoteActionCompatParcelizer(boolean value) throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void read(IObjectWrapper wrapper) throws RemoteException;
}
