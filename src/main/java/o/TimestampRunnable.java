/*
 * Defers a call that hands the stored timestamp back to its owner through the owner's static
 * accessor.
 */
package o;

final class TimestampRunnable implements Runnable {
  final TimestampHandler owner;
  final long timestamp;

  @Override
  public final void run() {
    TimestampHandler.access$2000(owner, timestamp);
  }

  TimestampRunnable(TimestampHandler owner, long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }
}
