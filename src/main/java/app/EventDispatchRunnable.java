/*
 * When run, reads and discards the pending event's action, then answers the owner's callback with
 * null.
 */
package app;

public final class EventDispatchRunnable implements Runnable {
  private EventDispatcher.PendingEvent holder;
  
  public EventDispatchRunnable(EventDispatcher.PendingEvent holder) {
    this.holder = holder;
  }
  
  @Override
  public final void run() {
    EventDispatcher.PendingEvent pending = this.holder;
    pending.event.getAction();
    pending.owner.callback.onResult((Object)null);
  }
}
