/*
 * Receiving side of IDeviceOrientationListener, with asInterface choosing between a local object
 * and a proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub for com.google.android.gms.location.IDeviceOrientationListener.
 */
public class DeviceOrientationStub extends BinderBase implements DeviceOrientationListener
{
  protected DeviceOrientationStub()
  {
    super(null);
  }
  
  public static DeviceOrientationListener asInterface(IBinder binder)
  {
    // Uses the object in this process when queryLocalInterface returns one implementing the
    // listener, and otherwise wraps the binder in a DeviceOrientationProxy.
    IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
    if ((localIInterface instanceof DeviceOrientationListener)) {
      return (DeviceOrientationListener)localIInterface;
    }
    return new DeviceOrientationProxy(binder);
  }
  
  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    throw null;
  }
}
