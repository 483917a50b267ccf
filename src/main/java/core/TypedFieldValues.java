package core;

import java.util.Map;

/** The values of a field that has a type name. */
public final class TypedFieldValues implements FieldValues {
    final Map<String, ?> values;

    public TypedFieldValues(Map<String, ?> values) {
        this.values = values;
    }
}
