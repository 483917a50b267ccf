/*
 * Checks the surfaces resolved for a session before it is opened. The input list lines up by index
 * with the stored SessionSurface list, and the result is a future that either fails or completes
 * with the input.
 */
package app;

import java.util.List;

public final class SurfaceCheckFunction implements AsyncTransform {
  public final BaseCaptureSession icon;
  
  public final List outputs;
  
  public SurfaceCheckFunction(BaseCaptureSession session, List surfaces) {
    this.icon = session;
    this.outputs = surfaces;
  }
  
  @Override
  public final FutureResult apply(Object input) {
    List list = this.outputs;
    List surfaces = (List) input;
    // A null entry means the matching session surface was already closed
    if (surfaces.contains(null)) {
      // indexOf finds the first null, so only that closed surface is reported even if several are
      // null.
      SessionSurface closed = (SessionSurface) list.get(surfaces.indexOf(null));
      return FutureUtils.failed(new SessionSurface.SurfaceClosedException("Surface closed", closed));
    } 
    if (surfaces.isEmpty())
      return FutureUtils.failed(new IllegalArgumentException("Unable to open capture session without surfaces")); 
    return FutureUtils.completed(surfaces);
  }
}
