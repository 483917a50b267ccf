/*
 * Declares, as a binder interface, the lifecycle callbacks of a map component, mirroring Android
 * component callbacks. Because it extends IInterface, every call may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface LifecycleDelegate extends IInterface {

    public abstract void onCreate(Bundle bundle) throws RemoteException;

    /**
     * The inflater, the parent and the returned view all travel as IObjectWrapper handles, not as
     * direct Android objects.
     */
    public abstract IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper viewGroup, Bundle bundle) throws RemoteException;

    /**
     * Receives the hosting activity as a wrapped handle, with map options that may be absent.
     */
    public abstract void onInflate(IObjectWrapper activity, @Nullable GoogleMapOptions options, Bundle bundle) throws RemoteException;

    public abstract void onSaveInstanceState(Bundle bundle) throws RemoteException;

    public abstract void onStart() throws RemoteException;

    public void applyConfig(Config config) throws RemoteException;

    public abstract void onStop() throws RemoteException;

    public abstract void onResume() throws RemoteException;

    public abstract void onPause() throws RemoteException;

    public abstract void onDestroyView() throws RemoteException;

    public abstract void onDestroy() throws RemoteException;

    public abstract void onLowMemory() throws RemoteException;

}
