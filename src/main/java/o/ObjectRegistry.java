/*
 * Lookup interface that returns instances, providers, deferred values and sets of instances, each
 * keyed by class.
 */
package o;

import java.util.Set;

public interface ObjectRegistry {
    <T> ObjectSupplier<T> getProvider(Class<T> cls);

    <T> DeferredValue<T> getDeferred(Class<T> cls);

    <T> ObjectSupplier<Set<T>> setOfProvider(Class<T> cls);

    <T> Set<T> setOf(Class<T> cls);

    <T> T get(Class<T> cls);
}
