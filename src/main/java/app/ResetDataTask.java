/*
 * Runnable that asks the handler for its service. If there is none, it logs and stops. Otherwise
 * it prepares the request and calls reset, and it logs a RemoteException.
 */
package app;

import android.os.RemoteException;

/** Resets data on the connected service. */
final class ResetDataTask implements Runnable {
  final ServiceHandler handler;
  final Request request;

  @Override
  public final void run() {
    ServiceHandler handler = this.handler;
    RemoteService service = ServiceHandler.getService(handler);
    if (service == null) {
      handler.host.getLogger().getChannel()
          .error("Failed to reset data on the service: not connected to service");
      // Returning here skips afterServiceCall, so that step runs only when a service was found,
      // whether reset succeeded or threw.
      return;
    } else {
      try {
        RequestUtils.prepare(request);
        service.reset(request);
      } catch (RemoteException e) {
        handler.host.getLogger().getChannel()
            .error("Failed to reset data on the service: remote exception", e);
      }
    }

    handler.afterServiceCall();
  }

  ResetDataTask(ServiceHandler handler, Request request) {
    this.handler = handler;
    this.request = request;
  }
}
