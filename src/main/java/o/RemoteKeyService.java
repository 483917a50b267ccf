/*
 * Marker interface extending IInterface and adding no methods.
 */
package o;

import android.os.IInterface;

public interface RemoteKeyService extends IInterface {
}
