package app;

/** Listener bindings: a Holder is what app.KeyBinder registers a listener on. */
public final class Bindings {
  private Bindings() {}

  /** Something a listener can be bound to. */
  public interface Holder {
  }
}
