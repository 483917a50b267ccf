package o;

public final class Callbacks {
  /**
   * Declares no methods; R stands for the result type it carries.
   */
  public interface ResultCallback<R> {
  }
}
