/*
 * Turns a location service status result into a success or failure on a result source.
 */
package app;

import com.google.android.gms.common.api.Status;

final class LocationStatusCallback extends StatusCallbackStub {
   final ResultSource resultCallback;

   LocationStatusCallback(LocationServiceClient client, ResultSource resultSource) {
      this.resultCallback = resultSource;
   }

   @Override
   public final void onResult(StatusResult result) {
      Status status = result.getStatus();
      // A missing status is reported as a failure built with status code 8 and a fixed message.
      if (status == null) {
         this.resultCallback.setException(new StatusException(new Status(8, "Got null status from location service")));
      } else if (status.getStatusCode() == 0) {
         this.resultCallback.setResult(true);
      } else {
         // Any other code becomes the exception derived from that status.
         this.resultCallback.setException(StatusExceptions.fromStatus(status));
      }
   }

   @Override
   public final void onCompleted() {
   }
}
