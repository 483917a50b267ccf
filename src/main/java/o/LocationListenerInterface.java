/*
 * A binder interface that delivers each new location to a listener.
 */
package o;

import android.location.Location;
import android.os.IInterface;

public interface LocationListenerInterface extends IInterface {
    void onLocationChanged(Location location);
}
