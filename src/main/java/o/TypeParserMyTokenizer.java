/*
 * Binder interface that sends a named Bundle along with a Callback; any call may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TypeParserMyTokenizer extends IInterface {
   void sendBundle(String name, Bundle bundle, Callback callback) throws RemoteException;
}
