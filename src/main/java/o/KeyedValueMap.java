package o;

import java.util.LinkedHashMap;

/**
 * Values by key, copied before a change (o.KeyedMapProvider): copy() returns a copy, put(key,
 * value) puts the value under the key.
 */
public class KeyedValueMap {
    private final LinkedHashMap<String, MapEntryValue> values = new LinkedHashMap<>();

    public KeyedValueMap copy() {
        KeyedValueMap copy = new KeyedValueMap();
        copy.values.putAll(values);
        return copy;
    }

    public void put(String key, MapEntryValue value) {
        values.put(key, value);
    }
}
