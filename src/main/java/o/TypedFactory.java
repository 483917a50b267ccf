package o;

/** A factory of T (ProviderRegistry's values). */
interface TypedFactory<T> {
}
