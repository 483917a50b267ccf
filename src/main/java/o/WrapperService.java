/*
 * Binder interface whose methods take IObjectWrapper handles and ints, and return delegate objects
 * or an int level. Every method declares RemoteException, which is thrown when the cross-process
 * call fails.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WrapperService extends IInterface {
	CurrentDelegate getCurrent() throws RemoteException;

	void setCurrent(IObjectWrapper iObjectWrapper) throws RemoteException;

	PanelDelegate getPanel(IObjectWrapper iObjectWrapper) throws RemoteException;

	void setPanel(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

	EntryLookupDelegate findEntry(IObjectWrapper iObjectWrapper) throws RemoteException;

	EntryDelegate getEntry() throws RemoteException;

	int getLevel() throws RemoteException;

	void setLevel(IObjectWrapper iObjectWrapper, int i) throws RemoteException;
}
