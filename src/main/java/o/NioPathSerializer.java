/*
 * A sorted map of field entries whose makeImmutable first wraps the list value of every
 * repeated-field key in an unmodifiable list, in both the array entries and the overflow entries,
 * and then freezes the map itself through the base class.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
final class NioPathSerializer extends SortedMapBase {
    NioPathSerializer(int newCapacity) {
        super(newCapacity, null);
    }

    @Override
    public final void makeImmutable() {
        // Wrapping happens only while the map is still mutable; the base makeImmutable runs every
        // time.
        if (!isImmutable()) {
            // Replace all Lists with unmodifiable Lists.
            for (int i = 0; i < entryCount(); i++) {
                Map.Entry entry = getArrayEntry(i);
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    List value = (List) entry.getValue();
                    entry.setValue(Collections.unmodifiableList(value));
                }
            }
            // Overflow entries are walked separately because the index loop above covers only the
            // array entries.
            for (Map.Entry entry : (Iterable<Map.Entry>) getOverflowEntries()) {
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    List value = (List) entry.getValue();
                    entry.setValue(Collections.unmodifiableList(value));
                }
            }
        }
        super.makeImmutable();
    }
}
