/*
 * Holds nine values (four strings, three ints, a flag and a note) and writes them into a Parcel as
 * one length-prefixed object whose fields carry numbered headers. writeToParcel emits field ids 1
 * to 9 in order, and DataRecordCreator reads them back by id and passes them to the
 * package-private constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DataRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataRecord> CREATOR = new DataRecordCreator();
    private String key;
    private String label;
    private int intA;
    private int intB;
    private int intC;
    private boolean flag;
    private String tag;
    private String value;
    private String note;

    /**
     * Parameter order differs from field id order: tag and value come before the ints, which
     * matches the call in DataRecordCreator.
     */
    DataRecord(String key, String label, String tag, String value,
               int intA, int intB, int intC, boolean flag, String note) {
        this.key = key;
        this.label = label;
        this.tag = tag;
        this.value = value;
        this.intA = intA;
        this.intB = intB;
        this.intC = intC;
        this.flag = flag;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // object header; the length placeholder is patched at the end
        dest.writeInt(-45243);
        dest.writeInt(0);
        // start is the first byte after the zero placeholder, so the placeholder itself sits at
        // start - 4.
        int start = dest.dataPosition();
        ParcelWriter.writeStringField(dest, 1, this.key, false);
        ParcelWriter.writeStringField(dest, 2, this.label, false);
        ParcelWriter.writeStringField(dest, 3, this.tag, false);
        ParcelWriter.writeStringField(dest, 4, this.value, false);
        int fieldValue = this.intA;
        // field header: size 4 in the high 16 bits, field id in the low 16 bits
        dest.writeInt(262149);
        dest.writeInt(fieldValue);
        fieldValue = this.intB;
        dest.writeInt(262150);
        dest.writeInt(fieldValue);
        fieldValue = this.intC;
        dest.writeInt(262151);
        dest.writeInt(fieldValue);
        // The flag is written as a full int, 1 or 0, under id 8.
        fieldValue = this.flag ? 1 : 0;
        dest.writeInt(262152);
        dest.writeInt(fieldValue);
        ParcelWriter.writeStringField(dest, 9, this.note, false);
        int end = dest.dataPosition();
        // Rewinds to the placeholder and stores the body size (120 bytes of fields writes 120). It
        // then returns to end so later writes append after this object.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
