/*
 * Binder proxy that gives the base class the remote binder and the Street View panorama delegate
 * descriptor.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaProxy extends BaseBinderProxy implements StreetViewPanoramaDelegate {
    StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
