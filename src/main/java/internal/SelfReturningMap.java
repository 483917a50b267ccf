/*
 * Extends a map wrapper with mutators that each change the wrapped map and then return this object
 * as T, so calls can be chained.
 */
package internal;

import java.util.Map;

public class SelfReturningMap<K, V, D extends Map<K, V>, T extends LegacyBlinkCardRecognizer<K, V, T>> extends MapWrapper<K, V, D> implements LegacyBlinkCardRecognizer<K, V, T> {
    public SelfReturningMap(D map) {
        super(map);
    }

    public T empty() {
        this.clear();
        return this.self();
    }

    @Override
    public T add(K key, V value) {
        this.put(key, value);
        return this.self();
    }

    @Override
    public T add(Map<? extends K, ? extends V> map) {
        this.putAll(map);
        return this.self();
    }

    public T delete(K key) {
        this.remove(key);
        return this.self();
    }

    /**
     * The cast is unchecked, so T has to be the concrete subclass. Otherwise the caller gets a
     * ClassCastException where the result is used.
     */
    protected final T self() {
        return ((T)this);
    }
}
