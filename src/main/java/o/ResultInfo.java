/*
 * Parcelable record of eleven values. It writes each value under its own field id, 2 through 12,
 * between a begin and a finish header, and it can be built from explicit values or copied from
 * another instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo extends ParcelableBase {
    public String name;
    public String value;
    public ExtraInfo extra;
    public long size;
    public boolean enabled;
    public String label;
    public final JsonFormatVisitorWithSerializerProvider first;
    public long count;
    public JsonFormatVisitorWithSerializerProvider second;

    public final long total;
    public final JsonFormatVisitorWithSerializerProvider third;

    public static final Parcelable.Creator<ResultInfo> CREATOR = new ResultInfoCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header returned by beginObject must be handed to finishObject after all fields, so
        // every field write belongs between these two calls.
        int header = ParcelWriter.beginObject(out);
        // Each numeric id tags its value in the parcel, so changing an id changes the parcel's
        // layout.
        ParcelWriter.writeString(out, 2, this.name, false);
        ParcelWriter.writeString(out, 3, this.value, false);
        ParcelWriter.writeParcelable(out, 4, this.extra, flags, false);
        ParcelWriter.writeLong(out, 5, this.size);
        ParcelWriter.writeBoolean(out, 6, this.enabled);
        ParcelWriter.writeString(out, 7, this.label, false);
        ParcelWriter.writeParcelable(out, 8, this.first, flags, false);
        ParcelWriter.writeLong(out, 9, this.count);
        ParcelWriter.writeParcelable(out, 10, this.second, flags, false);
        ParcelWriter.writeLong(out, 11, this.total);
        ParcelWriter.writeParcelable(out, 12, this.third, flags, false);
        ParcelWriter.finishObject(out, header);
    }

    /**
     * Copies field by field, so extra and the three JsonFormatVisitorWithSerializerProvider values
     * are shared references, not duplicates.
     */
    ResultInfo(ResultInfo other) {
        Checks.notNull(other);
        this.name = other.name;
        this.value = other.value;
        this.extra = other.extra;
        this.size = other.size;
        this.enabled = other.enabled;
        this.label = other.label;
        this.first = other.first;
        this.count = other.count;
        this.second = other.second;
        this.total = other.total;
        this.third = other.third;
    }

    /**
     * first, total and third are final and are fixed here, while the other fields stay public and
     * can be reassigned later.
     */
    ResultInfo(String name, String value, ExtraInfo extra, long size, boolean enabled, String label, JsonFormatVisitorWithSerializerProvider first, long count, JsonFormatVisitorWithSerializerProvider second, long total, JsonFormatVisitorWithSerializerProvider third) {
        this.name = name;
        this.value = value;
        this.extra = extra;
        this.size = size;
        this.enabled = enabled;
        this.label = label;
        this.first = first;
        this.count = count;
        this.second = second;
        this.total = total;
        this.third = third;
    }
}
