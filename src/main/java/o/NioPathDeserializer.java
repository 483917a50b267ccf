/*
 * Static helpers for repeated fields: they compute encoded byte sizes, write non-empty lists
 * through a ListWriter, merge unknown fields and map fields from one message into another, and
 * move enum values a verifier rejects into an unknown-field builder. Every size helper returns 0
 * for an empty list. Each tagged variant adds one tag size per element to the matching data-only
 * sum. IntArrayList and LongArrayList are read through primitive getters, and any other list is
 * cast element by element. Three UnknownFieldSchema instances are built once at class load: two by
 * reflection, which may be null, and one FieldsSchema.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

final class NioPathDeserializer {
    /**
     * Null when the class cannot be loaded, and checkMessageClass then accepts any class that is
     * not a MessageLiteBase.
     */
    private static final Class<?> generatedMessageClass = getParser();
    /**
     * Built by reflection with false here and true on the next line. Either is null when the
     * schema class or its boolean constructor is unavailable, so getFullSchema and getLiteSchema
     * may return null.
     */
    private static final UnknownFieldSchema FULL_SCHEMA = createSchema(false);
    private static final UnknownFieldSchema LITE_SCHEMA = createSchema(true);

    private static final UnknownFieldSchema FIELDS_SCHEMA = new FieldsSchema();

    static int stringOrBytesListSize(
            int fieldNumber, List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        // One tag per element comes first, then the loop adds each payload; three elements with a
        // one-byte tag start the sum at 3.
        int result = SizeComputer.tagSize(fieldNumber) * size;
        // Elements are read through getRaw, so each is sized from the form the lazy list holds.
        if (list instanceof LazyStringList) {
            LazyStringList lazyList = (LazyStringList) list;
            for (int i = 0; i < size; i++) {
                Object value = lazyList.getRaw(i);
                // A ByteStringValue is sized as bytes and anything else is cast to String, so an
                // element of any other type throws ClassCastException.
                result +=
                        value instanceof ByteStringValue
                                ? SizeComputer.byteStringSize((ByteStringValue) value)
                                : SizeComputer.stringSize((String) value);
            }
            return result;
        }
        for (int i = 0; i < size; i++) {
            Object value = list.get(i);
            result +=
                    value instanceof ByteStringValue
                            ? SizeComputer.byteStringSize((ByteStringValue) value)
                            : SizeComputer.stringSize((String) value);
        }
        return result;
    }

    static int fixed32ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        // Every element costs the tag (the field number shifted left by three) plus four fixed
        // bytes; three values under a one-byte tag give 3 * (1 + 4) = 15.
        return size * (SizeComputer.varintSize(fieldNumber << 3) + 4);
    }

    /**
     * Sums enumSizeNoTag over the values with no tag bytes; any list other than IntArrayList
     * unboxes Integer elements, so a null element throws NullPointerException.
     */
    static int enumListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof IntArrayList) {
            IntArrayList arrayList = (IntArrayList) list;
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.enumSizeNoTag(arrayList.getInt(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.enumSizeNoTag((Integer) list.get(i));
            }
        }
        return dataSize;
    }

    /**
     * Reads the unknown fields of both objects, merges them with the first object's set as the
     * base, and stores the result back into messages.
     */
    static void mergeUnknownFields(UnknownFieldSchema unknownFieldSchema, Object messages, Object other) {
        Object mine = unknownFieldSchema.getFields(messages);
        Object otherFields = unknownFieldSchema.getFields(other);
        Object merged = unknownFieldSchema.merge(mine, otherFields);
        unknownFieldSchema.setFields(messages, merged);
    }

    /**
     * Offset must locate the same map field in both objects, because the raw field is read from
     * each object and the merged map is written into message.
     */
    static void mergeMapField(MapFieldSchema mapFieldSchema, Object message, Object other, long offset) {
        Object mine = UnsafeUtil.getObject(message, offset);
        Object otherField = UnsafeUtil.getObject(other, offset);
        Object merged = MapFieldSchema.mergeMaps(mine, otherField);
        UnsafeUtil.putObject(message, offset, merged);
    }

    static int bytesOrMessageListSize(int fieldNumber, List<?> list, Java7Support
            deserializerFactory) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        // Each element gets one tag, and its payload is added by type in the loop.
        int result = SizeComputer.tagSize(fieldNumber) * size;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            // Anything that is not a ByteArrayValue is cast to MessageValue and sized with the
            // given factory.
            if (element instanceof ByteArrayValue) {
                result += SizeComputer.byteArraySize((ByteArrayValue) element);
            } else {
                result += SizeComputer.messageSize((MessageValue) element, deserializerFactory);
            }
        }
        return result;
    }

    static int fixed64ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        // Like the fixed32 case but with eight bytes per value: two values under a one-byte tag
        // give 2 * (1 + 8) = 18.
        return size * (SizeComputer.varintSize(fieldNumber << 3) + 8);
    }

    /**
     * Each bool takes one byte, so the data size equals the element count.
     */
    static int boolListSizeNoTag(List<?> list) {
        return list.size();
    }

    /**
     * Removes values the verifier rejects and records each one as an unknown varint under number.
     * Returns the unknown builder, which is the one passed in when nothing was rejected. A null
     * verifier leaves the list untouched and returns the passed builder.
     */
    static Object filterEnumList(
            Object unknownHolder, int number, List<Integer> list, EnumVerifier enumVerifier, Object unknown,
            UnknownFieldSchema unknownSchema) {
        // Stays the caller's builder until the first rejected value, when addUnknownVarint may
        // create a new one.
        Object unknownFields = unknown;
        if (enumVerifier == null) {
            return unknown;
        }
        int writeIndex = 0;
        if (list instanceof RandomAccess) {
            // Compacts the valid values in place and drops the remaining tail.
            int size = list.size();
            // For [1, 9, 2] with 9 rejected, 1 stays at index 0, 9 goes to the unknown builder, 2
            // moves to index 1, and the tail from index 2 is cleared, which leaves [1, 2].
            for (int readIndex = 0; readIndex < size; readIndex++) {
                Integer element = list.get(readIndex);
                int intValue = element;
                if (enumVerifier.isValid(intValue)) {
                    if (readIndex != writeIndex) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                } else {
                    // The builder that is returned is kept, so later rejected values are added to
                    // the same builder.
                    unknownFields =
                            addUnknownVarint(unknownHolder, number, intValue, unknownFields, unknownSchema);
                }
            }
            // Skipped when every value was valid, which leaves the list untouched.
            if (writeIndex != size) {
                list.subList(writeIndex, size).clear();
            }
        } else {
            // Lists without fast random access have rejected values removed through the iterator,
            // avoiding index shifting during the loop.
            for (Iterator<Integer> it = list.iterator(); it.hasNext(); ) {
                int intValue = it.next();
                if (!enumVerifier.isValid(intValue)) {
                    unknownFields =
                            addUnknownVarint(unknownHolder, number, intValue, unknownFields, unknownSchema);
                    it.remove();
                }
            }
        }
        return unknownFields;
    }

    static int int64ListSize(int fieldNumber, List<?> list, boolean packed) {
        if (list.size() == 0) {
            return 0;
        }

        // Data bytes plus one tag per element.
        return int64ListSizeNoTag(list) + list.size() * SizeComputer.tagSize(fieldNumber);
    }

    /**
     * Sums ZigZag-encoded varint sizes, so small negative numbers stay small.
     */
    static int sInt64ListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof LongArrayList) {
            LongArrayList arrayList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                long value = arrayList.getLong(i);
                // ZigZag maps -1 to 1 and 1 to 2: for -1, (-2) ^ (-1) = 1.
                dataSize += SizeComputer.varint64Size((value << 1) ^ (value >> 63));
            }
        } else {
            for (int i = 0; i < size; i++) {
                long value = (Long) list.get(i);
                dataSize += SizeComputer.varint64Size((value << 1) ^ (value >> 63));
            }
        }
        return dataSize;
    }

    static int sInt64ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return sInt64ListSizeNoTag(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    /**
     * The 32-bit ZigZag form: for value -2, (-4) ^ (-1) = 3, which is sized as a one-value varint.
     */
    static int sInt32ListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof IntArrayList) {
            IntArrayList arrayList = (IntArrayList) list;
            for (int i = 0; i < size; i++) {
                int value = arrayList.getInt(i);
                dataSize += SizeComputer.varintSize((value << 1) ^ (value >> 31));
            }
        } else {
            for (int i = 0; i < size; i++) {
                int value = (Integer) list.get(i);
                dataSize += SizeComputer.varintSize((value << 1) ^ (value >> 31));
            }
        }
        return dataSize;
    }

    static int uInt64ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return uInt64ListSizeNoTag(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    /**
     * Same traversal as int64ListSizeNoTag; each long is passed unchanged to varint64Size.
     */
    static int uInt64ListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof LongArrayList) {
            LongArrayList arrayList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varint64Size(arrayList.getLong(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varint64Size((Long) list.get(i));
            }
        }
        return dataSize;
    }

    static int int64ListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof LongArrayList) {
            LongArrayList arrayList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varint64Size(arrayList.getLong(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varint64Size((Long) list.get(i));
            }
        }
        return dataSize;
    }

    static int int32ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return int32ListSizeNoTag(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    /**
     * Values are passed to varintSize as they are, with no ZigZag mapping.
     */
    static int int32ListSizeNoTag(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof IntArrayList) {
            IntArrayList arrayList = (IntArrayList) list;
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varintSize(arrayList.getInt(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.varintSize((Integer) list.get(i));
            }
        }
        return dataSize;
    }

    static int sInt32ListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return sInt32ListSizeNoTag(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    static int enumListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return enumListSizeNoTag(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    /**
     * Gives the same result as enumListSize, since enumListDataSize performs the same per-value
     * sum as enumListSizeNoTag.
     */
    static int enumListSizePacked(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        return enumListDataSize(list) + size * SizeComputer.tagSize(fieldNumber);
    }

    static int enumListDataSize(List<?> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        int dataSize = 0;
        if (list instanceof IntArrayList) {
            IntArrayList arrayList = (IntArrayList) list;
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.enumSizeNoTag(arrayList.getInt(i));
            }
        } else {
            for (int i = 0; i < size; i++) {
                dataSize += SizeComputer.enumSizeNoTag((Integer) list.get(i));
            }
        }
        return dataSize;
    }

    /**
     * Eight bytes per value, with no tag.
     */
    static int fixed64ListSizeNoTag(List<?> list) {
        return list.size() * 8;
    }

    /**
     * Four bytes per value, with no tag.
     */
    static int fixed32ListSizeNoTag(List<?> list) {
        return list.size() * 4;
    }

    static int boolListSize(int fieldNumber, List<?> list, boolean packed) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }

        // Each bool costs its tag plus one byte: five values under a one-byte tag give 5 * (1 + 1)
        // = 10.
        return size * (SizeComputer.varintSize(fieldNumber << 3) + 1);
    }

    static int messageListSize(int fieldNumber, List<?> list, Java7Support deserializerFactory) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int result = 0;
        for (int i = 0; i < size; i++) {
            // No separate tag term is added here, unlike bytesOrMessageListSize; each element is
            // sized by messageFieldSize together with the field number.
            result += SizeComputer.messageFieldSize(fieldNumber, (MessageValue) list.get(i), deserializerFactory);
        }
        return result;
    }

    static int bytesOrMessageSize(int fieldNumber, Object value, Java7Support deserializerFactory) {
        if (value instanceof ByteArrayValue) {
            ByteArrayValue byteArray = (ByteArrayValue) value;
            int tagSize = SizeComputer.varintSize(fieldNumber << 3);
            int payloadSize = byteArray.size();
            // Tag, then the length as a varint, then the bytes: a five-byte payload with a
            // one-byte tag and a one-byte length gives 1 + 1 + 5 = 7.
            return tagSize + SizeComputer.varintSize(payloadSize) + payloadSize;
        } else {
            MessageValue message = (MessageValue) value;
            int tagSize = SizeComputer.varintSize(fieldNumber << 3);
            // Only the tag is added here; the rest of the size comes from messageSize.
            return tagSize + SizeComputer.messageSize(message, deserializerFactory);
        }
    }

    /**
     * Like every write helper below, a null or empty list writes nothing; otherwise the whole list
     * goes to the writer in one call.
     */
    public static void writeBytesList(int fieldNumber, List<?> value, ListWriter writer) {
        if (value != null && !value.isEmpty()) {
            writer.writeByteStrings(fieldNumber, value);
        }
    }

    public static void writeNestedList(int fieldNumber, List<?> value, ListWriter writer, Java7Support schema) {
        if (value != null && !value.isEmpty()) {
            for (int i = 0; i < value.size(); i++) {
                Object element = value.get(i);
                ((StreamListWriter) writer).writeNestedElement(fieldNumber, element, schema);
            }
        }
    }

    public static void writeDoubleList(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeDoubleValues(fieldNumber, value, packed);
        }
    }

    public static void writeMessageList(int fieldNumber, List<?> value, ListWriter writer, Java7Support schema) {
        if (value != null && !value.isEmpty()) {
            for (int i = 0; i < value.size(); i++) {
                Object element = value.get(i);
                ((StreamListWriter) writer).writeMessageElement(fieldNumber, element, schema);
            }
        }
    }

    public static void writeFloatList(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeFloatValues(fieldNumber, value, packed);
        }
    }

    public static void writeInt64List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeInt64Values(fieldNumber, value, packed);
        }
    }

    public static void writeUInt64List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeUInt64Values(fieldNumber, value, packed);
        }
    }

    public static void writeSInt64List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeSInt64Values(fieldNumber, value, packed);
        }
    }

    public static void writeFixed64List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeFixed64Values(fieldNumber, value, packed);
        }
    }

    public static void writeSFixed64List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeSFixed64Values(fieldNumber, value, packed);
        }
    }

    public static void writeInt32List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeInt32Values(fieldNumber, value, packed);
        }
    }

    public static void writeUInt32List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeUInt32Values(fieldNumber, value, packed);
        }
    }

    public static void writeSInt32List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeSInt32Values(fieldNumber, value, packed);
        }
    }

    public static void writeFixed32List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeFixed32Values(fieldNumber, value, packed);
        }
    }

    public static void writeStringList(
            int fieldNumber, List<String> value, ListWriter writer) {
        if (value != null && !value.isEmpty()) {
            writer.writeStrings(fieldNumber, value);
        }
    }

    public static void writeSFixed32List(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeSFixed32Values(fieldNumber, value, packed);
        }
    }

    public static void writeEnumList(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeEnumValues(fieldNumber, value, packed);
        }
    }

    public static void writeBoolList(int fieldNumber, List<?> value, ListWriter writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            writer.writeBoolValues(fieldNumber, value, packed);
        }
    }

    // Hands the key to the delegate, then always fails with a NullPointerException.
    static void mergeEnumKey(DelegatingKey dstKey, Object srcKey, Object key) {
        dstKey.accept(key);
        throw null;
    }

    static boolean valuesEqual(Object a, Object b) {
        // Identical references, including two nulls, are equal; a null a against a non-null b is
        // unequal; otherwise a.equals(b) decides.
        if (a != b) {
            if (a != null) {
                return a.equals(b);
            } else {
                return false;
            }
        }
        return true;
    }

    static int readSizeNoTag(int fieldNumber, List<ByteStringValue> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int tagSize = SizeComputer.tagSize(fieldNumber);
        // Counts one tag per element, and the loop adds each element's byte-string size.
        int result = size * tagSize;
        for (int i = 0; i < list.size(); i++) {
            result += SizeComputer.byteStringSize(list.get(i));
        }
        return result;
    }

    public static void checkMessageClass(Class<?> messageClass) {
        // Rejects a class only when it is not a MessageLiteBase and the GeneratedMessage class was
        // loaded but is not a supertype of it.
        if (!MessageLiteBase.class.isAssignableFrom(messageClass)) {
            if (generatedMessageClass != null
                    && !generatedMessageClass.isAssignableFrom(messageClass)) {
                throw new IllegalArgumentException(
                        "Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
    }

    static Object addUnknownVarint(Object unknownHolder, int number, int intValue, Object unknown,
            UnknownFieldSchema unknownSchema) {
        // The builder is created lazily from unknownHolder, so a list with no rejected values
        // never allocates one.
        if (unknown == null) {
            unknown = unknownSchema.newBuilder(unknownHolder);
        }
        unknownSchema.addVarint(unknown, number, intValue);
        return unknown;
    }

    private static UnknownFieldSchema createSchema(boolean useUnknownFieldSetLite) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable ignored) {
        }

        // Any failure to load the class is swallowed, and the schema field is left null.
        if (clazz == null) {
            return null;
        }

        try {
            // Any Throwable from the lookup or the constructor also yields null instead of failing
            // class initialization.
            return (UnknownFieldSchema) clazz.getConstructor(boolean.class).newInstance(useUnknownFieldSetLite);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Class<?> getParser() {
        try {
            // Returns null when the class is absent.
            return Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable e) {
            return null;
        }
    }

    public static UnknownFieldSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static UnknownFieldSchema getFieldsSchema() {
        return FIELDS_SCHEMA;
    }

    public static UnknownFieldSchema getLiteSchema() {
        return LITE_SCHEMA;
    }
}
