/*
 * Gives the tracker the next id from its shared counter and then notifies its listener. Because
 * the id is stored first, the listener can already read the new currentRequestId.
 */
package app;

public final class RequestIdRunnable implements Runnable {
  public final RequestTracker connection;
  
  public RequestIdRunnable(RequestTracker connection) {
    this.connection = connection;
  }
  
  @Override
  public final void run() {
    RequestTracker tracker = this.connection;
    // getAndIncrement returns the value before the increment, so the first run gets the counter's
    // starting value.
    tracker.currentRequestId = tracker.requestCounter.getAndIncrement();
    tracker.listener.onRequest();
    long requestId = tracker.currentRequestId;
  }
}
