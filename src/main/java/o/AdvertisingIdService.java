/*
 * Declares the remote calls of the advertising-id binder interface, each of which may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
   boolean queryStatus() throws RemoteException;

   boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException;

   String getId() throws RemoteException;
}
