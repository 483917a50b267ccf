/*
 * Serializes values into an Android Parcel as a sequence of fields, each beginning with an int
 * header. Fixed-width values such as ints, floats, longs, doubles and booleans follow their header
 * directly. Variable-size values reserve a second int as zero and write their payload. They then
 * seek back to overwrite that zero with the payload's byte length and return to the end, so a
 * reader can skip a field without parsing it. A null object argument writes nothing. beginHeader
 * and finishHeader wrap a whole object the same way and must be called as a pair around its
 * fields.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.math.BigDecimal;
import java.util.List;

public final class SafeParcelFieldWriter {
    // Writes a presence marker, then patches it with the byte length of the written parcelable.
    private static void writeLengthPrefixedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        // The marker and payload positions are captured first so the length can be computed and
        // written after the parcelable has decided its own size.
        int markerPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int payloadStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(markerPosition);
        // For a parcelable that writes 12 bytes, payloadEnd minus payloadStart is 12, and that 12
        // replaces the 1 at markerPosition.
        parcel.writeInt(payloadEnd - payloadStart);
        // Returning to payloadEnd is required, because writing the int left the position at
        // payloadStart and the next field would otherwise overwrite the parcelable's bytes.
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeBooleanField(Parcel parcel, int fieldId, boolean value) {
        // Booleans take a full four-byte int, 1 for true and 0 for false.
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloatField(Parcel parcel, int fieldId, float value) {
        parcel.writeInt(262147);
        parcel.writeFloat(value);
    }

    public static void writeIntField(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value);
    }

    public static void writeLongField(Parcel parcel, int fieldId, long value) {
        // Longs use a different header constant from the four-byte types and take eight bytes
        // after it.
        parcel.writeInt(fieldId | 524288);
        parcel.writeLong(value);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] parcelables, int flags, boolean unusedFlag) {
        if (parcelables == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        // Placeholder for the byte size. It sits at payloadStart - 4, which is where it is patched
        // below.
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        int length = parcelables.length;
        // The count goes first so a reader knows how many entries follow; an empty array yields a
        // payload of just this int, 4 bytes.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T t = parcelables[index];
            // A null element becomes a lone 0 int with no body, so entries keep the same order and
            // count as the input array.
            if (t == null) {
                parcel.writeInt(0);
            } else {
                writeLengthPrefixedParcelable(parcel, t, flags);
            }
        }
        // Back-patch the size word written before the payload.
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeBigDecimal(Parcel parcel, int fieldId, BigDecimal bigDecimal, boolean unusedFlag) {
        if (bigDecimal == null) {
            return;
        }
        parcel.writeInt(-65534);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        // Splitting the value into its unscaled two's-complement bytes and an int scale keeps it
        // exact, with no rounding through double.
        parcel.writeByteArray(bigDecimal.unscaledValue().toByteArray());
        parcel.writeInt(bigDecimal.scale());
        int payloadEnd = parcel.dataPosition();
        // Example: 1.5 has unscaled value 15 and scale 1, so the payload is the byte array for 15
        // followed by the int 1, and the payload's length overwrites the zero.
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeBooleanWrapper(Parcel parcel, int fieldId, Boolean bool, boolean unusedFlag) {
        if (bool == null) {
            return;
        }
        parcel.writeInt(262165);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle, boolean unusedFlag) {
        if (bundle == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        parcel.writeBundle(bundle);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] bytes, boolean unusedFlag) {
        if (bytes == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        parcel.writeByteArray(bytes);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeDoubleWrapper(Parcel parcel, int fieldId, Double value, boolean unusedFlag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(524296);
        parcel.writeDouble(value.doubleValue());
    }

    public static void writeFloatWrapper(Parcel parcel, int fieldId, Float value, boolean unusedFlag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(fieldId | 262144);
        parcel.writeFloat(value.floatValue());
    }

    public static void writeBinderField(Parcel parcel, int fieldId, IBinder iBinder, boolean unusedFlag) {
        if (iBinder == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        parcel.writeStrongBinder(iBinder);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeIntArrayField(Parcel parcel, int fieldId, int[] values, boolean unusedFlag) {
        if (values == null) {
            return;
        }
        parcel.writeInt(-65535);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        // writeIntArray stores its own element count before the values, so the patched length also
        // includes that count.
        parcel.writeIntArray(values);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeLongWrapper(Parcel parcel, int fieldId, Long l, boolean unusedFlag) {
        if (l == null) {
            return;
        }
        parcel.writeInt(524292);
        parcel.writeLong(l.longValue());
    }

    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean unusedFlag) {
        if (parcelable == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        // The parcelable writes itself directly into this parcel, so its bytes sit between the
        // reserved length and payloadEnd.
        parcelable.writeToParcel(parcel, flags);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeStringField(Parcel parcel, int fieldId, String str, boolean unusedFlag) {
        if (str == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        // The recorded length spans the whole string encoding produced by writeString, so a reader
        // can skip the field without decoding it.
        parcel.writeString(str);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeStringList(Parcel parcel, int fieldId, List<String> list, boolean unusedFlag) {
        if (list == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        parcel.writeStringList(list);
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static void writeSparseStringArray(Parcel parcel, int fieldId, SparseArray<String> sparseArray, boolean unusedFlag) {
        if (sparseArray == null) {
            return;
        }
        parcel.writeInt(-65530);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        int size = sparseArray.size();
        // The count comes before the key and value pairs, which are written in index order, and
        // for a SparseArray that is ascending key order.
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeInt(sparseArray.keyAt(index));
            parcel.writeString(sparseArray.valueAt(index));
        }
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> list, boolean unusedFlag) {
        if (list == null) {
            return;
        }
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        int payloadStart = parcel.dataPosition();
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, while the array variant passes
                // its caller's flags to each element.
                writeLengthPrefixedParcelable(parcel, parcelable, 0);
            }
        }
        int payloadEnd = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(payloadEnd - payloadStart);
        parcel.setDataPosition(payloadEnd);
    }

    /**
     * Reserves a header word and a zero length for a whole object and returns the position after
     * them; that value must be passed unchanged to finishHeader once all of the object's fields
     * are written.
     */
    public static int beginHeader(Parcel parcel) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int payloadStart = parcel.dataPosition();
        // Example: if beginHeader returned 8 and the fields end at 40, the int at position 4
        // becomes 32, then the position goes back to 40 for further writes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(payloadStart - start);
        parcel.setDataPosition(payloadStart);
    }
}
