/*
 * Builds a map for each value by calling copy() on a stored map and putting the value under one
 * fixed key, so the stored map reference itself is never written to by create.
 */
package o;

final class KeyedMapProvider implements ValueMapFactory {
    private final KeyedValueMap map;
    private final String key;

    @Override // o.ValueMapFactory
    public final KeyedValueMap create(MapEntryValue value) {
        KeyedValueMap copy = this.map.copy();
        copy.put(this.key, value);
        return copy;
    }

    public KeyedMapProvider(KeyedValueMap map, String key) {
        this.map = map;
        this.key = key;
    }
}
