/*
 * A parcelable setting that holds a name, an int value and an enabled flag. It is written as a
 * length-prefixed block of numbered fields, and the creator in CREATOR reads that block back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingParcelable extends ParcelableBase {
    public static final Parcelable.Creator<SettingParcelable> CREATOR = new SettingParcelableCreator();
    private String name;
    public boolean enabled;
    public int value;

    public SettingParcelable(String name, int value, boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header followed by a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 2, this.name, false);
        // field 3, four bytes
        parcel.writeInt(262147);
        parcel.writeInt(this.value);
        // The boolean is written as a full int, 1 or 0.
        int enabledValue = this.enabled ? 1 : 0;
        // field 4, four bytes
        parcel.writeInt(262148);
        parcel.writeInt(enabledValue);
        int end = parcel.dataPosition();
        // start - 4 is the placeholder written just after the header. For example, a block running
        // from 8 to 40 writes 32 there. The position then returns to the end so that later writes
        // follow the block.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
