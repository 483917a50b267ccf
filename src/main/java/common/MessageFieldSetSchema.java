/*
 * FieldSetSchema that treats each message as a FieldSetMessage and each field collection as a
 * FieldSet. It casts the untyped arguments, so a wrong type throws ClassCastException, and
 * forwards size, write, immutability and merge calls. A message may hold the shared FieldSet
 * default instance. For that reason getMutableFields swaps in a new FieldSet before returning one
 * that callers change, and merge does not change a default instance in place.
 */
package common;

final class MessageFieldSetSchema extends FieldSetSchema {

    @Override
    final int getSerializedSize(Object fields) {
        return ((FieldSet) fields).getSerializedSize();
    }

    @Override
    final void writeTo(Object fields, FieldWriter output) {
        ((FieldSet) fields).writeTo(output);
    }

    @Override
    final int getGroupedSerializedSize(Object fields) {
        return ((FieldSet) fields).getGroupedSerializedSize();
    }

    @Override
    final Object getFields(Object message) {
        return ((FieldSetMessage) message).fieldSet;
    }

    @Override
    final void makeImmutable(Object message) {
        ((FieldSetMessage) message).fieldSet.makeImmutable();
    }

    @Override
    final Object getMutableFields(Object message) {
        FieldSetMessage fieldSetMessage = (FieldSetMessage) message;
        FieldSet fieldSet = fieldSetMessage.fieldSet;
        // The shared default instance is replaced by a fresh one before it is modified
        if (fieldSet == FieldSet.getDefaultInstance()) {
            fieldSet = FieldSet.newInstance();
            fieldSetMessage.fieldSet = fieldSet;
        }
        return fieldSet;
    }

    @Override
    final void addLongField(Object fields, int fieldNumber, long value) {
        // The tag is the field number shifted left by three bits
        ((FieldSet) fields).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    final void setFields(Object message, Object fields) {
        ((FieldSetMessage) message).fieldSet = (FieldSet) fields;
    }

    @Override
    final Object merge(Object fields, Object other) {
        // When other equals the default instance there is nothing to add, so fields is returned
        // unchanged.
        if (FieldSet.getDefaultInstance().equals(other)) {
            return fields;
        }
        // A fields equal to the default instance is not changed in place; the result of
        // FieldSet.merged is returned instead.
        if (FieldSet.getDefaultInstance().equals(fields)) {
            return FieldSet.merged((FieldSet) fields, (FieldSet) other);
        }
        ((FieldSet) fields).mergeFrom((FieldSet) other);
        // In the remaining case fields has been changed in place and is returned.
        return fields;
    }
}
