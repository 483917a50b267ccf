package app;

/** The registrar a app.MapBinder.Builder builds for the key it read. */
final class BuilderRegistrar<A extends Bindings.Holder, L> implements Registrar {
  final MapBinder.Builder<A, L> builder;
  final KeyHolder.Key<L> key;

  BuilderRegistrar(MapBinder.Builder<A, L> builder, KeyHolder.Key<L> key) {
    this.builder = builder;
    this.key = key;
  }
}
