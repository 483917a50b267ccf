/*
 * Starts a thread on construction that waits up to the timeout for its latch to be counted down.
 * On timeout or interruption it calls finish on the client, if the client is still reachable. The
 * client is held weakly, so this thread does not keep it alive.
 */
package app;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class DisconnectTimeoutThread
  extends Thread
{
  private final WeakReference<ServiceClient> clientReference;
  final CountDownLatch latch;
  /**
   * Set only when finish was actually called on a live client.
   */
  boolean disconnected;
  private final long timeoutMillis;
  
  public DisconnectTimeoutThread(ServiceClient client, long timeoutMillis)
  {
    clientReference = new WeakReference(client);
    this.timeoutMillis = timeoutMillis;
    latch = new CountDownLatch(1);
    disconnected = false;
    // Starting here means the wait begins as soon as the object is built.
    start();
  }
  
  private final void disconnect()
  {
    ServiceClient client = clientReference.get();
    if (client != null)
    {
      client.finish();
      disconnected = true;
    }
  }
  
  @Override
  public final void run()
  {
    try
    {
      // disconnect unless the latch is released before the timeout
      if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
        disconnect();
      }
      return;
    }
    catch (InterruptedException e)
    {
      disconnect();
    }
  }
}
