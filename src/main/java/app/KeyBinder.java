/*
 * Abstract holder of a listener key, its registration array, an immediacy flag and a priority. It
 * forwards getKey and unbind to the KeyHolder, and subclasses supply register. All fields are
 * fixed at construction.
 */
package app;

/**
 * Base for registering the listener held by a {@link KeyHolder}, together with its
 * registrations, immediacy and priority.
 */
public abstract class KeyBinder<A extends Bindings.Holder, L> {
  private final KeyHolder<L> keyHolder;
  private final boolean isImmediate;
  private final Registration[] registrations;
  private final int priority;

  protected KeyBinder(KeyHolder<L> keyHolder, Registration[] registrations,
      boolean isImmediate, int priority) {
    this.keyHolder = keyHolder;
    this.registrations = registrations;
    this.isImmediate = isImmediate;
    this.priority = priority;
  }

  public KeyHolder.Key<L> getKey() {
    return keyHolder.getKey();
  }

  /**
   * Subclasses attach the listener to the actor and are given closeHandler for the close event.
   */
  protected abstract void register(A actor, Callback<Void> closeHandler);

  public void unbind() {
    keyHolder.clear();
  }

  public final boolean isImmediate() {
    return isImmediate;
  }

  public final int getPriority() {
    return priority;
  }

  /**
   * Returns the stored array itself, and MapBinder's builder passes null here.
   */
  public Registration[] getRegistrations() {
    return registrations;
  }
}
