/*
 * Declares a writer where every method takes an int field id first, and all but two then take the
 * value to store: ints, longs, doubles, floats, booleans, strings, lists, objects paired with a
 * ValueSerializer, or a BundleData. Most list methods also take a boolean flag; writeList and
 * writeListField do not.
 */
package o;

import java.util.List;

interface ParcelFieldWriter {

    /**
     * One of three deprecated methods, with writeParcelableAligned and readHeader; like readHeader
     * it takes only a field id.
     */
    @Deprecated
    void beginObjectHeader(int field);

    void writeInt(int field, int value);

    void writeLong(int field, long value);

    void writeList(int field, List list);

    void writeListWithFlag(int field, List list, boolean flag);

    void writeBoolean(int field, boolean value);

    void writeIntAligned(int field, int value);

    void writeLongAligned(int field, long value);

    @Deprecated
    void writeParcelableAligned(int field, Object value, ValueSerializer serializer);

    void writeListAligned(int field, List list, boolean flag);

    void writeIntSized(int field, int value);

    void writeListSized(int field, List list, boolean flag);

    void writeListBlock(int field, List list, boolean flag);

    void writeListSearch(int field, List list, boolean flag);

    void writeListExtra(int field, List list, boolean flag);

    void writeListDescription(int field, List list, boolean flag);

    void writeListMetadata(int field, List list, boolean flag);

    void writeListResult(int field, List list, boolean flag);

    void writeListToken(int field, List list, boolean flag);

    void writeListRating(int field, List list, boolean flag);

    void writeDouble(int field, double value);

    void writeFloat(int field, float value);

    void writeIntValue(int field, int value);

    void writeLongValue(int field, long value);

    void writeString(int field, String value);

    void writeListRemote(int field, List list, boolean flag);

    /**
     * Takes only a field id and returns nothing, like beginObjectHeader.
     */
    @Deprecated
    void readHeader(int field);

    void readInt(int field, int value);

    void readLong(int field, long value);

    void readList(int field, List list, boolean flag);

    void writeIntField(int field, int value);

    void writeLongField(int field, long value);

    /**
     * The only methods taking an Object with a ValueSerializer are this one and
     * writeParcelableAligned.
     */
    void writeParcelable(int field, Object value, ValueSerializer serializer);

    void writeListField(int field, List list);

    void writeListFieldFlag(int field, List list, boolean flag);

    /**
     * The only method here that takes a BundleData.
     */
    void writeBundle(int field, BundleData data);
}
