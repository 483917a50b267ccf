/*
 * Keeps a set of Marker objects, a map from string keys to TypeHandler, and a dirty flag, all as
 * public fields that callers read and change directly. The constructor also builds a private
 * comparator over KeyValue entries whose values are Floats.
 */
package o;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TypeRegistry {
    public interface Marker { }

    /**
     * Starts false, and nothing in this class sets it afterwards.
     */
    public boolean dirty;

    public final Set<Marker> markers = new CompactSet<>();
    public final Map<String, TypeHandler> handlers = new HashMap<>();
    private final Comparator<KeyValue<String, Float>> floatComparator;

    public TypeRegistry() {
        this.dirty = false;
        // Orders entries by their float value, largest first.
        this.floatComparator = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                KeyValue objectFloatEntry =
                        (KeyValue) obj;
                KeyValue otherEntry =
                        (KeyValue) obj2;
                float first = ((Float) objectFloatEntry.value).floatValue();
                float second = ((Float) otherEntry.value).floatValue();
                // Example: first 2.0 and second 5.0 give 1, so 5.0 sorts ahead; NaN on either side
                // makes both tests false and returns 0.
                if (second > first) {
                    return 1;
                }
                return first > second ? -1 : 0;
            }
        };
    }
}
