/*
 * Binder interface with one call that notifies the remote side.
 */
package common;

import android.os.IInterface;

public interface RemoteNotifier extends IInterface {
    void notifyRemote();
}
