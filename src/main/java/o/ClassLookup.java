/*
 * Resolves components through providers: get returns null when no provider exists for the class,
 * else the provider's value, and setOf returns the set provider's value.
 */
package o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Set;

abstract class ClassLookup implements ComponentContainer {
    @Override // ComponentContainer
    public <T> T get(Class<T> cls) {
        Provider provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return (T) provider.get();
    }

    @Override // ComponentContainer
    public <T> Set<T> setOf(Class<T> cls) {
        return (Set<T>) setOfProvider(cls).get();
    }
}
