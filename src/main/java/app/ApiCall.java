/*
 * Abstract API request tagged with an integer type code, which subclasses run on a connection,
 * report to a result tracker, or fail with either a status or an exception.
 */
package app;

import android.os.DeadObjectException;
import android.os.RemoteException;

public abstract class ApiCall {
   public final int type;

   /**
    * Turns a remote failure into status code 19 with the message "SimpleClassName: localized
    * message"; a missing message shows up as the text null.
    */
   static com.google.android.gms.common.api.Status statusFromRemoteException(RemoteException exception) {
      String message = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
      return new com.google.android.gms.common.api.Status(19, message);
   }

   public ApiCall(int type) {
      this.type = type;
   }

   public abstract void trackResult(ResultTracker tracker, boolean enabled);

   public abstract void failWithStatus(com.google.android.gms.common.api.Status status);

   public abstract void failWithException(Exception exception);

   public abstract void run(ApiConnection connection) throws DeadObjectException;
}
