/*
 * Wraps a remote binder for IDeviceOrientationListener, handing the binder and the descriptor
 * string to its base class.
 */
package o;

import android.os.IBinder;

public final class DeviceOrientationProxy extends BaseBinderProxy implements DeviceOrientationListener
{
  DeviceOrientationProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.location.IDeviceOrientationListener");
  }
}
