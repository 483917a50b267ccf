package o;

import java.util.List;

/** Adds all values of an iterable to a repeated field (protobuf-lite's AbstractMessageLite.addAll). */
final class RepeatedFields {
    private RepeatedFields() {
    }

    static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
