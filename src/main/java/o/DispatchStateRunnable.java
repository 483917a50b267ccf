/*
 * A Runnable that delivers one stored state change, passing it to the stateDispatcher of the
 * observer's owner when run.
 */
package o;

public final class DispatchStateRunnable
  implements Runnable
{
  public final StateHost.ObserverOwner observer;
  public final StateChange changed;
  
  public DispatchStateRunnable(StateHost.ObserverOwner paramObserverOwner, StateChange paramStateChange)
  {
    this.observer = paramObserverOwner;
    this.changed = paramStateChange;
  }
  
  @Override
  public final void run()
  {
    this.observer.owner.stateDispatcher.dispatch(this.changed);
  }
}
