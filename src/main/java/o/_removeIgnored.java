package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

import javax.annotation.Nullable;

public interface _removeIgnored extends IInterface {
    float MediaBrowserCompatCustomActionResultReceiver() throws RemoteException;

    _findDescription IconCompatParcelizer() throws RemoteException;

    start MediaBrowserCompatCustomActionResultReceiver(POJOPropertyBuilder1 builder) throws RemoteException;

    _getAllAnnotations read() throws RemoteException;

    CameraPosition write() throws RemoteException;

    void IconCompatParcelizer(@Nullable addCtor ctor) throws RemoteException;

    void IconCompatParcelizer(@Nullable mergeAnnotations annotations) throws RemoteException;

    void RemoteActionCompatParcelizer(IObjectWrapper wrapper) throws RemoteException;

    void RemoteActionCompatParcelizer(boolean value) throws RemoteException;

    void read(int first, int second, int third, int fourth) throws RemoteException;

    void read(IObjectWrapper wrapper) throws RemoteException;
}
