package o;

import android.os.IInterface;

/** The street view panorama delegate interface (IStreetViewPanoramaDelegate) seen through a binder. */
public interface StreetViewPanoramaDelegate extends IInterface {
}
