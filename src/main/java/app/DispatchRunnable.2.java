package app;

public final class DispatchRunnable implements Runnable {
  private EventDispatcher.PendingEvent holder;
  
  public DispatchRunnable(EventDispatcher.PendingEvent holder) {
    this.holder = holder;
  }
  
  @Override
  public final void run() {
    EventDispatcher.PendingEvent pending = this.holder;
    pending.event.getAction();
    pending.owner.callback.onResult((Object)null);
  }
}
