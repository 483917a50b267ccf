/*
 * Client-side binder proxy for the remote delegate named by the interface descriptor given to the
 * superclass; getProjectionRegion sends transaction code 3 and unparcels a ProjectionRegion from
 * the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProjectionDelegateProxy extends BinderInterfaceProxy implements ProjectionDelegate {
  ProjectionDelegateProxy(IBinder instance) {
    super(instance, "com.google.android.gms.maps.internal.IProjectionDelegate");
  }

  @Override
  public final ProjectionRegion getProjectionRegion() throws RemoteException {
    Parcel requestParcel = newRequestParcel();
    Parcel replyParcel = transactForReply(3, requestParcel);
    ProjectionRegion result = (ProjectionRegion)ParcelHelper.readParcelable(replyParcel, ProjectionRegion.CREATOR);
    // The result is fully read before the reply parcel goes back to the pool, so it stays usable
    // afterwards.
    replyParcel.recycle();
    return result;
  }
}
