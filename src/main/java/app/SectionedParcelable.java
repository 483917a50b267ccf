/*
 * A parcelable holding a nested parcelable, two flags, two int arrays and an int, with CREATOR
 * supplying the reading side. writeToParcel first writes an object header with a placeholder
 * length. It then writes each field as a header int followed by its data, and it omits a null
 * nested or array field entirely. Variable-length fields and the whole object are back-patched:
 * after writing, it seeks to the placeholder, writes the byte count and seeks back to the end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class SectionedParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SectionedParcelable> CREATOR = new SectionedParcelableCreator();
    private final NestedParcelable nested;
    private final boolean flagOne;
    private final boolean flagTwo;
    private final int[] intArray;
    private final int intValue;
    private final int[] extraInts;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is patched in after all fields are written.
        parcel.writeInt(-45243);
        // This int is the placeholder for the object length, and objectStart marks where the
        // counted data begins.
        parcel.writeInt(0);
        int objectStart = parcel.dataPosition();
        Parcelable nestedValue = this.nested;
        // A null nested value writes nothing, not even its header.
        if (nestedValue != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            nestedValue.writeToParcel(parcel, i);
            int fieldEnd = parcel.dataPosition();
            // The length slot sits 4 bytes before fieldStart, just after the header. After it is
            // overwritten, seeking to fieldEnd resumes appending past the field. For example, a
            // 12-byte nested value that starts at 100 writes 12 at position 96, and writing
            // resumes at 112.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        boolean flag = this.flagOne;
        // The flags and the single int have fixed size, so each is written as a header and one int
        // with no back-patching.
        parcel.writeInt(262146);
        parcel.writeInt(flag ? 1 : 0);
        flag = this.flagTwo;
        parcel.writeInt(262147);
        parcel.writeInt(flag ? 1 : 0);
        int[] values = this.intArray;
        if (values != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            // writeIntArray writes the array length followed by the elements, so a three-element
            // array gives a patched size of 16 bytes.
            parcel.writeIntArray(values);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int number = this.intValue;
        parcel.writeInt(262149);
        parcel.writeInt(number);
        int[] extras = this.extraInts;
        if (extras != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeIntArray(extras);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int objectEnd = parcel.dataPosition();
        // Patches the total object length, which covers every field written after objectStart,
        // including the nested field headers.
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }

    public final NestedParcelable getNested() {
        return this.nested;
    }

    public final boolean isFlagTwo() {
        return this.flagTwo;
    }

    public final boolean isFlagOne() {
        return this.flagOne;
    }

    /**
     * Returns the stored array itself, so the caller shares it with this object.
     */
    public final int[] getExtraInts() {
        return this.extraInts;
    }

    public final int[] getIntArray() {
        return this.intArray;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public SectionedParcelable(NestedParcelable nested, boolean flagOne, boolean flagTwo, int[] intArray, int intValue, int[] extraInts) {
        this.nested = nested;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.intArray = intArray;
        this.intValue = intValue;
        this.extraInts = extraInts;
    }
}
