package app;

/** The key binder a app.MapBinder.Builder builds: it registers through the builder's register function. */
final class BuilderKeyBinder<A extends Bindings.Holder, L> extends KeyBinder<A, L> {
  private final MapBinder.Builder<A, L> builder;

  BuilderKeyBinder(MapBinder.Builder<A, L> builder, KeyHolder<L> keyHolder,
      Registration[] registrations, boolean isImmediate, int priority) {
    super(keyHolder, registrations, isImmediate, priority);
    this.builder = builder;
  }

  @Override
  protected void register(A actor, Callback<Void> closeHandler) {
    builder.register.bind(actor, closeHandler);
  }
}
