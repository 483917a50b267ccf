/*
 * Adds the full java.util.Map interface to the array-backed BaseArrayMap, which still does all
 * storage and lookup. The collection views come from one LeniencyMapView adapter that is created
 * lazily. Its entry, key and value views are each built on first request and then reused, so
 * repeated calls return the same object.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class LeniencyMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
    private MapCollectionViews<K, V> view;

    public LeniencyMap() {
    }

    public LeniencyMap(int i) {
        super(i);
    }

    public LeniencyMap(BaseArrayMap map) {
        super(map);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the current size plus the incoming count before the loop, for example
        // 3 + 4 = 7. Incoming keys that already exist are overwritten by put and leave that room
        // unused.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> next : map.entrySet()) {
            put(next.getKey(), next.getValue());
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The three view getters share this adapter, so whichever getter runs first creates it.
        if (this.view == null) {
            this.view = new LeniencyMapView(this);
        }
        MapCollectionViews<K, V> helper = this.view;
        if (helper.entrySet == null) {
            helper.entrySet = helper.new EntrySet();
        }
        return helper.entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (this.view == null) {
            this.view = new LeniencyMapView(this);
        }
        MapCollectionViews<K, V> helper = this.view;
        if (helper.keySet == null) {
            helper.keySet = helper.new KeySet();
        }
        return helper.keySet;
    }

    @Override
    public Collection<V> values() {
        if (this.view == null) {
            this.view = new LeniencyMapView(this);
        }
        MapCollectionViews<K, V> helper = this.view;
        if (helper.values == null) {
            helper.values = helper.new ValuesCollection();
        }
        return helper.values;
    }
}
