package o;

/** Key of a ProviderRegistry's factories. */
final class FactoryKey {
}
