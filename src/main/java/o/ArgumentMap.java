/*
 * Holds string-keyed values for lookup by key. Each static factory builds a new ArrayMap, except
 * empty(), which always returns one shared instance.
 */
package o;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class ArgumentMap {

    private static final ArgumentMap EMPTY = new ArgumentMap(new ArrayMap());

    protected final Map<String, Object> values;

    protected ArgumentMap( Map<String, Object> map) {
        this.values = map;
    }

    public final Object get( String key) {
        return this.values.get(key);
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    public final Set<String> keys() {
        return this.values.keySet();
    }

    public static ArgumentMap empty() {
        return EMPTY;
    }

    public static ArgumentMap of( Pair<String, Object> pair) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put((String) pair.first, pair.second);
        return new ArgumentMap(arrayMap);
    }

    /**
     * Copies entry by entry into a fresh ArrayMap, so the copy's key set is independent of the
     * source, though each value is the same object reference.
     */
    public static ArgumentMap copyOf( ArgumentMap argumentMap) {
        ArrayMap arrayMap = new ArrayMap();
        for (String key : argumentMap.values.keySet()) {
            arrayMap.put(key, argumentMap.values.get(key));
        }
        return new ArgumentMap(arrayMap);
    }
}
