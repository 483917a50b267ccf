/*
 * Gives static names to the play-services SafeParcelWriter steps, plus two plain binder-call
 * writers. A safe-parcel object is written as follows. beginObjectHeader, or an alias of it,
 * writes the header, leaves room for the size and returns the start position. Each field is then
 * written with its id. finishObjectHeader is called with that start and fills in the size, from
 * which a reader's validateObjectHeader later gets the end. writeCallback and writeTypedObject
 * write no field headers and serve plain binder parcels.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.math.BigDecimal;

/**
 * Writes objects field by field with headers (play-services' safe-parcel format), the counterpart
 * of {@link ParcelReader}; also the plain binder-call helpers that put a callback's binder or a
 * nullable parcelable (presence int, then its fields) into a parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the object header and returns the position finishHeader needs. */
    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /**
     * Must receive the exact int that the matching begin call returned; any other position writes
     * a wrong size, which misplaces the end that validateObjectHeader gives the reader.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The id is the number a creator's switch on getFieldId matches. For example,
     * ParcelableFieldsCreator reads id 4 as count, so count written under another id reads back as
     * 0.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeLongField(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeBooleanField(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /**
     * With writeNull false, a null value writes nothing and the reader keeps its default. With
     * true, it writes a zero-size field, which createString reads back as null. The flag has this
     * meaning in the other object writes here as well.
     */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeBigDecimal(Parcel parcel, int id, BigDecimal value, boolean writeNull) {
        SafeParcelWriter.writeBigDecimal(parcel, id, value, writeNull);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        SafeParcelWriter.writeIntArray(parcel, id, value, writeNull);
    }

    public static void writeBundleField(Parcel parcel, int id, Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
    }

    public static void writeBinderField(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
    }

    /**
     * The flags are passed on to the value's writeToParcel. The value sits inside its own field
     * header, so a reader can skip it or resume right after it.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /**
     * The entries go in one field under a single header; ParcelableArrayHolderCreator reads such a
     * field back through readTypedArray.
     */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, writeNull);
    }

    /** Puts the callback's binder (or null) into a binder call's parcel. */
    public static void writeCallback(Parcel parcel, IInterface callback) {
        // A null callback writes a null binder.
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** Puts 0 for null, else 1 and the parcelable's fields, into a binder call's parcel. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            // The presence int comes first so that the reader, such as
            // ParcelHelper.createParcelable, knows whether to call a creator at all. The value is
            // written with flags 0.
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /**
     * Same as writeTypedObject.
     */
    public static void writeRequest(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value);
    }
}
