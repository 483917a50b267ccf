/*
 * Adapts LeniencyMap to the MapCollectionViews callbacks. Each callback reads or writes the outer
 * map directly, so the views always reflect and change that same map.
 */
package o;

import java.util.Map;

final class LeniencyMapView extends MapCollectionViews {
    final LeniencyMap outer;

    LeniencyMapView(LeniencyMap leniencyMap) {
        this.outer = leniencyMap;
    }

    @Override
    protected final int size() {
        return this.outer.size;
    }

    // keys and values are interleaved in the backing array
    @Override
    protected final Object elementAt(int i, int i2) {
        // Column 0 is the key and column 1 is the value, so the value of entry 3 sits at (3 << 1)
        // + 1 = 7.
        return this.outer.array[(i << 1) + i2];
    }

    @Override
    protected final int indexOfKey(Object obj) {
        BaseArrayMap map = this.outer;
        // A null key takes a separate lookup, because hashCode cannot be called on null.
        return obj == null ? map.indexOfNullKey() : map.indexOf(obj, obj.hashCode());
    }

    @Override
    protected final int indexOfValue(Object obj) {
        return this.outer.indexOfValue(obj);
    }

    @Override
    protected final Map asMap() {
        return this.outer;
    }

    @Override
    protected final void put(Object obj, Object obj2) {
        LeniencyMap leniencyMap = this.outer;
        // The previous value that put returns is dropped, because this callback returns void.
        Object unused = leniencyMap.put(obj, obj2);
    }

    @Override
    protected final Object setValueAt(int i, Object obj) {
        return this.outer.setValueAt(i, obj);
    }

    @Override
    protected final void removeAt(int i) {
        this.outer.removeAt(i);
    }

    @Override
    protected final void clear() {
        this.outer.clear();
    }
}
