package o;

import android.os.IInterface;

/**
 * Binder interface for com.google.android.gms.location.IDeviceOrientationListener.
 */
public interface DeviceOrientationListener extends IInterface {
}
