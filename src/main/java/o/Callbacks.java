/*
 * Groups two empty nested interfaces, a listener and a generic result callback.
 */
package o;

public final class Callbacks {
  public interface Listener {
  }

  public interface ResultCallback<R> {
  }
}
