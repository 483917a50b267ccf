/*
 * Fans each of the three callback events out to a list of child callbacks.
 */
package app;

import java.util.List;

public final class FragmentContainerViews {
  /** Forwards every event to all of its children. */
  public static final class Composite extends EventCallback {
    /**
     * This must be assigned before any event arrives. Children are called in list order. An empty
     * list turns every event into a no-op.
     */
    public List<EventCallback> children;
    
    @Override
    public final void onCancelled() {
      for (EventCallback callback : this.children)
        callback.onCancelled(); 
    }
    
    @Override
    public final void onFailed(FailureInfo failure) {
      for (EventCallback callback : this.children)
        callback.onFailed(failure); 
    }
    
    @Override
    public final void onCompleted(ResultInfo result) {
      for (EventCallback callback : this.children)
        callback.onCompleted(result); 
    }
  }
}
