/*
 * Binder interface that turns a Bitmap or an integer resource id into an IObjectWrapper; either
 * call can throw RemoteException.
 */
package o;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapWrapper extends IInterface {
    IObjectWrapper wrapBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper wrapResourceId(int i) throws RemoteException;
}
