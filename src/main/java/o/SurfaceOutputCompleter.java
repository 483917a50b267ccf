/*
 * When attached, stores the given completion in the target handle's closeCompletion field and
 * returns a fixed label string.
 */
package o;

public final class SurfaceOutputCompleter implements FutureBridge.Setup {
  public final SurfaceOutputHandle target;

  @Override
  public final Object attach(final FutureBridge.Completion wokeCompleter) {
    this.target.closeCompletion = wokeCompleter;
    return "SurfaceOutputImpl close future complete";
  }

  public SurfaceOutputCompleter(SurfaceOutputHandle target) {
    this.target = target;
  }
}
