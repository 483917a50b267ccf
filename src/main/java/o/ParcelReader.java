/*
 * Gives static names to the play-services SafeParcelReader steps that this package's creators use
 * to rebuild an object, and forwards every argument unchanged. A creator first calls
 * validateObjectHeader, or any alias of it, to get the object's end position. It then loops while
 * dataPosition is below that end: it reads each field's header with readHeader, switches on
 * getFieldId, and hands that same header to a typed read or to skipUnknownField. Finally it calls
 * ensureAtEnd with the saved end. No state is kept here; the Parcel's data position is all that
 * the calls share.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Reads objects written field by field with headers (play-services' safe-parcel format): an object
 * header giving the end position, then per field a header holding the field id and size.
 * Several names stand for the same step; all go to {@link SafeParcelReader}.
 */
public final class ParcelReader {
    /**
     * Static forwarders only, so no instance is made.
     */
    private ParcelReader() {
    }

    /** Reads the object header and returns the position just past the object. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Same call as validateObjectHeader. Each alias consumes the object header again, so use
     * exactly one of them per object.
     */
    public static int readHeaderEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads the next field's header. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int readFieldHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    /**
     * Takes the int from readHeader, not a position. The same header int must then go to the typed
     * read or skip, which use the field size it also carries.
     */
    public static int getFieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static int fieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    /** Throws when the parcel did not stop exactly at end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * Moves the data position past the field by the size in its header. An id the creator does not
     * know, such as 7 in a creator that reads 1 to 5, is passed over, and the loop stays aligned
     * with the next header.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * The header's size must match an int's. SafeParcelReader's typed reads throw a ParseException
     * on a size mismatch rather than read past the field.
     */
    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readInteger(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /**
     * Unlike readInt, this returns null for a field written with size 0, which is how a writer
     * stores a null when writeNull is set. readFloatObject below behaves the same way.
     */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static byte readByte(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    /**
     * Returns null for a zero-size field; readString is the same call.
     */
    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /**
     * Returns null for a zero-size field, as the other create reads do.
     */
    public static BigDecimal createBigDecimal(Parcel parcel, int header) {
        return SafeParcelReader.createBigDecimal(parcel, header);
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        return SafeParcelReader.createIntArray(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /**
     * The creator starts at the field's data, and reading then resumes at the field's start plus
     * the size in its header, whatever the creator consumed. A zero-size field returns null
     * without calling the creator.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Returns null for a zero-size field; otherwise the creator's newArray and createFromParcel
     * build the array. ParcelableArrayHolderCreator passes ParcelableArrayEntry.CREATOR here.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
