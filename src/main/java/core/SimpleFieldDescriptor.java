/*
 * Immutable descriptor that holds an id, a description and a type name. Its create picks the value
 * wrapper by the type name: TypedFieldValues when Texts.hasText reports text, otherwise
 * PlainFieldValues, both built from the given map.
 */
package core;

import java.util.Map;

class SimpleFieldDescriptor implements FieldDescriptor {
    private final CharSequence typeName;
    private final CharSequence description;
    private final CharSequence id;

    /**
     * Arguments come in the order id, description, typeName, which differs from the order the
     * fields are declared in.
     */
    SimpleFieldDescriptor(CharSequence id, CharSequence description, CharSequence typeName) {
        this.id = id;
        this.description = description;
        this.typeName = typeName;
    }

    @Override // core.FieldDescriptor
    public final CharSequence id() {
        return this.id;
    }

    @Override // core.FieldDescriptor
    public final CharSequence description() {
        return this.description;
    }

    @Override // core.FieldDescriptor
    public final CharSequence typeName() {
        return this.typeName;
    }

    @Override // core.FieldDescriptor
    public FieldValues create(Map<String, ?> map) {
        return Texts.hasText(this.typeName) ? new TypedFieldValues(map) : new PlainFieldValues(map);
    }
}
