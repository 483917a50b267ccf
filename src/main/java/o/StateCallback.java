/*
 * Binder interface that sets three separate boolean flags, and each call can fail with
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface StateCallback extends IInterface {

    public void setEnabled(boolean enabled) throws RemoteException;

    public void setVisible(boolean visible) throws RemoteException;

    public void setActive(boolean active) throws RemoteException;

}
