/*
 * Runnable for one upload attempt of an encoded request: it flushes the batch writer under the
 * guard, then uploads at once when a network is connected or queues a deferred upload otherwise.
 * If the guard cannot be entered, the request is rescheduled with the attempt count raised by one,
 * and onDone runs in every case.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class JsonAppend
  implements Runnable
{
  private Batch batch;
  private EncodedRequest encoded;
  private int attempts;
  private Runnable onDone;
  
  public JsonAppend(Batch batch, EncodedRequest encoded, int attempts, Runnable onDone)
  {
    this.batch = batch;
    this.encoded = encoded;
    this.attempts = attempts;
    this.onDone = onDone;
  }
  
  @Override
  public final void run()
  {
    Batch batch = this.batch;
    EncodedRequest encoded = this.encoded;
    int attempt = attempts;
    Runnable onDone = this.onDone;
    try
    {
      batch.guard.runLocked(batch.writer::flush);
      NetworkInfo activeNetworkInfo = ((ConnectivityManager)batch.context.getSystemService("connectivity"))
        .getActiveNetworkInfo();
      // A null network info means there is no active network, which is treated the same as a
      // disconnected one.
      if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnected())) {
        batch.upload(encoded, attempt);
      } else {
        batch.guard.runLocked(new DeferredUpload(batch, encoded, attempt));
      }
    }
    catch (LockException e)
    {
      // Could not enter the critical section: try again with the next attempt.
      RetryScheduler scheduler = batch.retryScheduler;
      attempt++;
      scheduler.schedule(encoded, attempt);
    }
    finally
    {
      // Runs after an upload, a deferral or a reschedule alike, and also when any other exception
      // propagates.
      onDone.run();
    }
  }
}
