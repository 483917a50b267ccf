/*
 * Assembles a key binder, a registrar and a cleanup action from a validated builder and keeps them
 * as public final fields.
 */
package app;

public final class MapBinder<A extends Bindings.Holder, L> {
  public final KeyBinder<A, L> binder;
  public final Registrar registrar;
  /**
   * Defaults to CleanupActions.DEFAULT_CLEANUP, because the builder has no setter for it.
   */
  public final Runnable cleanup;

  public static <A extends Bindings.Holder, L> Builder<A, L> builder() {
    return new Builder<>();
  }

  /**
   * The public fields can be assigned directly, skipping the setters, and build validates them
   * either way.
   */
  public static final class Builder<A extends Bindings.Holder, L> {
    public Binder<A, Callback<Void>> register;
    public Binder<A, Callback<Boolean>> unregister;
    private Runnable cleanup = CleanupActions.DEFAULT_CLEANUP;
    /**
     * No setter changes this, so every built binder is immediate.
     */
    private boolean immediate = true;
    /**
     * Stays 0 unless setPriority or a direct assignment changes it.
     */
    public int priority;
    public KeyHolder<L> keyHolder;
    private Registration[] registrations;

    private Builder() {}

    /** Sets the binding logic function. */
    public final Builder<A, L> setRegister(
        Binder<A, Callback<Void>> function) {
      this.register = function;
      return this;
    }

    /** Sets the unbinding logic function. */
    public final Builder<A, L> setUnregister(
        Binder<A, Callback<Boolean>> function) {
      this.unregister = function;
      return this;
    }

    /** Sets the priority. */
    public final Builder<A, L> setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    /** Sets the holder of the listener key. */
    public final Builder<A, L> setKeyHolder(KeyHolder<L> keyHolder) {
      this.keyHolder = keyHolder;
      return this;
    }

    /**
     * Raw accessor that returns the stored function as it is, which can still be null before build
     * validates it.
     */
    static Binder getUnregister(Builder builder) {
      return builder.unregister;
    }

    static Binder getRegister(Builder builder) {
      return builder.register;
    }

    /** Creates a new instance of {@link MapBinder}. */
    public final MapBinder<A, L> build() {
      // The checks run in order: register, unregister, holder, then key. The first missing one
      // decides the exception.
      if (!(register != null)) {
        throw new IllegalArgumentException("Must set register function");
      }

      if (!(unregister != null)) {
        throw new IllegalArgumentException("Must set unregister function");
      }

      if (!(keyHolder != null)) {
        throw new IllegalArgumentException("Must set holder");
      }

      // The key is read once here, and this same Key object goes to BuilderRegistrar. A null key
      // throws NullPointerException, while the other missing values throw
      // IllegalArgumentException.
      KeyHolder.Key<L> key = keyHolder.key;
      if (key == null) {
        throw new NullPointerException("Key must not be null");
      }

      // This builder is passed to both parts, with null registrations.
      return new MapBinder<>(
          new BuilderKeyBinder(this, keyHolder, null, immediate, priority),
          new BuilderRegistrar(this, key),
          cleanup
      );
    }
  }

  /**
   * Package-private, so callers outside the package build through builder().
   */
  MapBinder(KeyBinder<A, L> binder, Registrar registrar, Runnable cleanup) {
    this.binder = binder;
    this.registrar = registrar;
    this.cleanup = cleanup;
  }
}
