/*
 * Result callback that passes each Status it receives, together with the listener given at
 * construction, to StatusHandler.handle.
 */
package o;

import com.google.android.gms.common.api.Status;

final class StatusTaskCallback
  extends BaseResultCallback
{
  final StatusListener listener;
  
  StatusTaskCallback(ApiClient apiclient, StatusListener paramStatusListener)
  {
    super();
    this.listener = paramStatusListener;
  }
  
  @Override
  public void onResult(Status status)
  {
    StatusHandler.handle(status, this.listener);
  }
}
