/*
 * Forwards fragment lifecycle calls to a FragmentDelegate and turns each RemoteException into an
 * unchecked RemoteCallException. Methods that receive a Bundle copy it into a new Bundle, pass
 * that copy to the delegate, and then copy it back, so the caller's bundle picks up the delegate's
 * writes. Inflaters, containers and activities cross as ObjectWrapper wrappers.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class FragmentWrapper implements FragmentLifecycle {
    private final FragmentDelegate delegate;
    private final PropertyOwner owner;

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            // Rethrowing unchecked lets these overrides keep signatures that declare no checked
            // exception.
            throw new RemoteCallException(e);
        }
    }

    public final void getMapAsync(PanoramaReadyCallback panoramaReadyCallback) {
        try {
            // The delegate gets an adapter that holds both this wrapper and the caller's callback,
            // not the callback itself.
            this.delegate.getMapAsync(new ReadyCallbackAdapter(this, panoramaReadyCallback));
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

    @Override
    public final void onDestroy() {
        try {
            this.delegate.onDestroy();
        } catch (RemoteException e) {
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
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            Bundle arguments = this.owner.getArguments();
            // The options are added only when the owner has arguments containing that key, and
            // before the delegate writes its own state.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleUtils.putParcelable(bundle2, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.onSaveInstanceState(bundle2);
            // Without this copy-back, anything the delegate saved would stay in the temporary
            // bundle and be lost.
            BundleUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IObjectWrapper onCreateView;
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            onCreateView = this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            BundleUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        // Unwrapping happens outside the try, and the cast assumes the delegate wrapped a View.
        return (View) ObjectWrapper.unwrap(onCreateView);
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        try {
            Bundle bundle3 = new Bundle();
            BundleUtils.copyBundle(bundle2, bundle3);
            // The first Bundle parameter is not forwarded; null goes in its place, and only the
            // second Bundle is copied across and back.
            this.delegate.onInflate(ObjectWrapper.wrap(activity), null, bundle3);
            BundleUtils.copyBundle(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyBundle(bundle, bundle2);
            this.delegate.onCreate(bundle2);
            BundleUtils.copyBundle(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    /**
     * Both arguments are null-checked here, so a missing delegate or owner fails at construction
     * and not at the first lifecycle call.
     */
    public FragmentWrapper(PropertyOwner propertyOwner, FragmentDelegate fragmentDelegate) {
        this.delegate = NullChecks.checkNotNull(fragmentDelegate);
        this.owner = NullChecks.checkNotNull(propertyOwner);
    }
}
