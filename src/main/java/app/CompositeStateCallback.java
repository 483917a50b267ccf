/*
 * Fans each capture-session event out to several CaptureSession.StateCallback listeners, calling
 * them in list order with the same session and arguments. The nested SingleStateCallback adapts
 * the same events to one platform CameraCaptureSession.StateCallback. Before each call it turns
 * the session into its platform form through getCompatSession().toCameraCaptureSession(). Both
 * classes fix their targets at construction, so listeners cannot be added or removed later.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class CompositeStateCallback extends CaptureSession.StateCallback {
  /**
   * Private copy of the listeners; changes made to the constructor's list after construction are
   * not seen here.
   */
  private final List<CaptureSession.StateCallback> callbacks = new ArrayList<CaptureSession.StateCallback>();
  
  CompositeStateCallback(List<CaptureSession.StateCallback> callbacks) {
    this.callbacks.addAll(callbacks);
  }
  
  @Override
  public final void onSurfaceChanged(CaptureSession session, Surface surface) {
    // Listeners run one after another on the calling thread; if one throws, the exception
    // propagates and the remaining listeners are not called. The other event methods follow the
    // same pattern.
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onSurfaceChanged(session, surface); 
  }
  
  @Override
  public final void onReady(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onReady(session); 
  }
  
  @Override
  public final void onActive(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onActive(session); 
  }
  
  @Override
  public final void onQueueEmpty(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onQueueEmpty(session); 
  }
  
  @Override
  public final void onConfigured(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onConfigured(session); 
  }
  
  @Override
  public final void onConfigureFailed(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onConfigureFailed(session); 
  }
  
  @Override
  public final void onClosed(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onClosed(session); 
  }
  
  @Override
  final void onFinished(CaptureSession session) {
    Iterator<CaptureSession.StateCallback> iterator = this.callbacks.iterator();
    while (iterator.hasNext())
      iterator.next().onFinished(session); 
  }
  
  // Forwards session events to a platform CameraCaptureSession.StateCallback
  static final class SingleStateCallback extends CaptureSession.StateCallback {
    private final CameraCaptureSession.StateCallback stateCallback;
    
    /**
     * Private, so outside code goes through the list constructor below, which picks the platform
     * callback.
     */
    private SingleStateCallback(CameraCaptureSession.StateCallback stateCallback) {
      this.stateCallback = stateCallback;
    }
    
    /**
     * Finished events are dropped here and not forwarded to the platform callback.
     */
    @Override
    final void onFinished(CaptureSession session) {}
    
    SingleStateCallback(List<CameraCaptureSession.StateCallback> stateCallbacks) {
      // No callbacks gives a NoOp, one callback is used directly without wrapping, and two or more
      // are wrapped in a Combined callback; for example, a list of three yields one Combined
      // holding all three.
      this(stateCallbacks.isEmpty() ? new SessionStateCallbacks.NoOp() : ((stateCallbacks.size() == 1) ? stateCallbacks.get(0) : new SessionStateCallbacks.Combined(stateCallbacks)));
    }
    
    @Override
    public final void onSurfaceChanged(CaptureSession session, Surface surface) {
      // Surface and queue-empty events go through CallbackCompat dispatchers instead of a direct
      // call; the other events call the platform callback directly.
      CallbackCompat.SurfaceDispatcher.dispatchSurfacePrepared(this.stateCallback, session.getCompatSession().toCameraCaptureSession(), surface);
    }
    
    @Override
    public final void onReady(CaptureSession session) {
      this.stateCallback.onReady(session.getCompatSession().toCameraCaptureSession());
    }
    
    @Override
    public final void onActive(CaptureSession session) {
      this.stateCallback.onActive(session.getCompatSession().toCameraCaptureSession());
    }
    
    @Override
    public final void onQueueEmpty(CaptureSession session) {
      CallbackCompat.QueueDispatcher.dispatchQueueEmpty(this.stateCallback, session.getCompatSession().toCameraCaptureSession());
    }
    
    @Override
    public final void onConfigured(CaptureSession session) {
      this.stateCallback.onConfigured(session.getCompatSession().toCameraCaptureSession());
    }
    
    @Override
    public final void onConfigureFailed(CaptureSession session) {
      this.stateCallback.onConfigureFailed(session.getCompatSession().toCameraCaptureSession());
    }
    
    @Override
    public final void onClosed(CaptureSession session) {
      this.stateCallback.onClosed(session.getCompatSession().toCameraCaptureSession());
    }
  }
}
