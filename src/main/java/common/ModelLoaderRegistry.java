/*
 * Caches, for each model class, the unmodifiable list of loaders that ModelLoaderFactory builds.
 * getLoaders looks in the cache under the registry's lock, builds and stores a list on a miss, and
 * returns that stored list on later calls. getDataClasses asks the factory under the same lock.
 * The public constructor creates the factory from a pool of throwable lists.
 */
package common;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    public final Cache cache = new Cache();
    public final ModelLoaderFactory factory;

    private ModelLoaderRegistry(ModelLoaderFactory factory) {
        this.factory = factory;
    }

    public ModelLoaderRegistry(ObjectPools.Pool<List<Throwable>> throwableListPool) {
        this(new ModelLoaderFactory(throwableListPool));
    }

    public final <A> List<ModelLoader<A, ?>> getLoaders(Class<A> modelClass) {
        List<ModelLoader<A, ?>> loaders;

        // Lookup, build and insert share one lock, so two threads asking for the same class cannot
        // both build a list.
        synchronized (this) {
            Cache.Entry<?> entry = cache.entries.get(modelClass);
            loaders = entry == null ? null : (List<ModelLoader<A, ?>>) entry.loaders;
            if (loaders == null) {
                // Wrapped as unmodifiable so that callers cannot alter the shared cached list.
                loaders = Collections.unmodifiableList(factory.build(modelClass));
                // A previous entry from put means the class was cached already, and the call fails
                // instead of replacing it.
                if (cache.entries.put(modelClass, new Cache.Entry<>(loaders)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + modelClass);
                }
            }
        }

        return loaders;
    }

    public final List<Class<?>> getDataClasses(Class<?> modelClass) {
        synchronized (this) {
            return factory.getDataClasses(modelClass);
        }
    }

    public static final class Cache {
        public final Map<Class<?>, Entry<?>> entries = new HashMap<>();

        Cache() {
        }

        static final class Entry<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
