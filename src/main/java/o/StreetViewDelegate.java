/*
 * Interface to a remote panorama delegate reached over a binder. Its methods carry lifecycle-named
 * calls, pass saved state in Bundles, create and initialize a view from wrapped objects, and
 * register a PanoramaCallback, and each can throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface StreetViewDelegate extends IInterface {
  void start() throws RemoteException;

  void stop() throws RemoteException;

  void resume() throws RemoteException;

  void pause() throws RemoteException;

  void destroy() throws RemoteException;

  void restore(Bundle bundle) throws RemoteException;

  IObjectWrapper createView(IObjectWrapper first, IObjectWrapper second, Bundle bundle) throws RemoteException;

  /**
   * Both the options and the bundle may be null.
   */
  void initialize(IObjectWrapper wrapper, @Nullable StreetViewPanoramaOptions options, @Nullable Bundle bundle) throws RemoteException;

  void save(Bundle bundle) throws RemoteException;

  void read() throws RemoteException;

  void read(PanoramaCallback callback) throws RemoteException;

  void write() throws RemoteException;
}
