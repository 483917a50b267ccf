package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two package-visible hash maps that look up typed factories by factory key.
 */
final class ProviderRegistry {

    final Map<FactoryKey, TypedFactory<?>> factories = new HashMap<FactoryKey, TypedFactory<?>>();
    final Map<FactoryKey, TypedFactory<?>> typeFactories = new HashMap<FactoryKey, TypedFactory<?>>();

}
