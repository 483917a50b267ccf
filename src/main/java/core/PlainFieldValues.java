package core;

import java.util.Map;

/** The values of a field without a type name. */
public final class PlainFieldValues implements FieldValues {
    final Map<String, ?> values;

    public PlainFieldValues(Map<String, ?> values) {
        this.values = values;
    }
}
