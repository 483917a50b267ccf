package core;

import java.util.Map;

/** Describes a field by id, description and type name, and makes its values from a map. */
public interface FieldDescriptor {
    CharSequence id();

    CharSequence description();

    CharSequence typeName();

    FieldValues create(Map<String, ?> map);
}
