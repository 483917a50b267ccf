package o;

import java.util.LinkedHashMap;

/**
 * Values by key, copied before a change (o.KeyedMapProvider): write() returns a copy, read(key,
 * value) puts the value under the key.
 */
public class _readAndBindStringKeyMap {
    private final LinkedHashMap<String, JDKValueInstantiatorsLinkedHashMapInstantiator> values = new LinkedHashMap<>();

    public _readAndBindStringKeyMap write() {
        _readAndBindStringKeyMap copy = new _readAndBindStringKeyMap();
        copy.values.putAll(values);
        return copy;
    }

    public void read(String key, JDKValueInstantiatorsLinkedHashMapInstantiator value) {
        values.put(key, value);
    }
}
