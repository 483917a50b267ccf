/*
 * Looks up cached class lists under a key built from three classes, guarding the cache with its
 * own lock and recycling one key object between calls.
 */
package o;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {
    public final KeyCache<ClassKey, List<Class<?>>> cache = new KeyCache();
    private final AtomicReference<ClassKey> pooledKey = new AtomicReference();

    public final List<Class<?>> getClasses(Class<?> parent, Class<?> left, Class<?> down) {
        // reuse a pooled key instead of allocating one on every lookup
        ClassKey andSet = this.pooledKey.getAndSet(null);
        // If another thread currently holds the pooled key, a fresh one is built, so two
        // concurrent callers never mutate the same key.
        if (andSet == null) {
            andSet = new ClassKey(parent, left, down);
        } else {
            andSet.first = parent;
            andSet.second = left;
            andSet.third = down;
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        // Putting the key back after the lookup makes it available to the next call.
        this.pooledKey.set(andSet);
        return list;
    }
}
