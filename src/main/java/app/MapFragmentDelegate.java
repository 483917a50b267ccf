/*
 * Adapts fragment lifecycle callbacks to a remote map fragment: each callback forwards to the
 * delegate and rethrows any RemoteException as RemoteCallException. Callbacks that carry saved
 * state run MapBundles.copy from the caller's bundle into a fresh Bundle, pass that Bundle to the
 * remote side, then copy it back into the caller's bundle. The owner is read only for its
 * arguments, from which a MapOptions entry is forwarded on create.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

final class MapFragmentDelegate implements FragmentLifecycleDelegate {
    private final RemoteMapFragment delegate;
    private final PropertyOwner owner;

    public MapFragmentDelegate(PropertyOwner propertyOwner, RemoteMapFragment delegate) {
        // Both references are required and never change after construction.
        this.delegate = NullChecks.checkNotNull(delegate);
        this.owner = NullChecks.checkNotNull(propertyOwner);
    }

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
            // These methods declare no checked exceptions, so RemoteException is wrapped; every
            // forwarding method below follows the same pattern.
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void getMapAsync(MapReadyCallback callback) {
        try {
            // The caller's callback is wrapped in a stub together with this delegate before it is
            // handed to the remote fragment.
            this.delegate.getMapAsync(new MapReadyCallbackStub(this, callback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // If the remote call throws, the copy back into savedInstanceState is skipped.
            Bundle argsObj = new Bundle();
            MapBundles.copy(savedInstanceState, argsObj);
            Bundle maparguments = this.owner.getArguments();
            // The owner's MapOptions is written after the saved-state copy, so it is the last
            // value stored under that key.
            if (maparguments != null && maparguments.containsKey("MapOptions")) {
                MapBundles.putParcelable(argsObj, "MapOptions",
                        maparguments.getParcelable("MapOptions"));
            }
            this.delegate.onCreate(argsObj);
            MapBundles.copy(argsObj, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Bundle argsObj = new Bundle();
            MapBundles.copy(savedInstanceState, argsObj);
            // The remote call may touch disk, so the thread policy is relaxed for its duration.
            StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(
                    new StrictMode.ThreadPolicy.Builder(originalPolicy).permitAll().build());
            IObjectWrapper viewWrapper;
            try {
                viewWrapper = this.delegate.onCreateView(
                        ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), argsObj);
            } finally {
                // Restored in finally so the caller's policy returns even when the remote call
                // throws.
                StrictMode.setThreadPolicy(originalPolicy);
            }
            MapBundles.copy(argsObj, savedInstanceState);
            // The remote side returns a wrapped object that is unwrapped and cast to View; any
            // other type fails this cast.
            return (View) ObjectWrapper.unwrap(viewWrapper);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        // MapOptions comes from attrs, not the saved state, and is read before the try, so a null
        // attrs throws outside the RemoteException handling.
        GoogleMapOptions mapOptions = (GoogleMapOptions) attrs.getParcelable("MapOptions");
        try {
            Bundle argsObj = new Bundle();
            MapBundles.copy(savedInstanceState, argsObj);
            this.delegate.onInflate(ObjectWrapper.wrap(activity), mapOptions, argsObj);
            MapBundles.copy(argsObj, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        try {
            Bundle argsObj = new Bundle();
            MapBundles.copy(savedInstanceState, argsObj);
            this.delegate.onSaveInstanceState(argsObj);
            MapBundles.copy(argsObj, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
