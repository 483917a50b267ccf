/*
 * Holds a type, an enabled and a visible flag, a count and flags, and writes them by hand in the
 * SafeParcel layout. The layout is a header with a length slot, then one header-and-int pair per
 * field with ids 1 to 5, then the real length written back into the slot. CREATOR is the
 * Parcelable factory for the reading side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFields extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableFields> CREATOR = new ParcelableFieldsCreator();
    public final boolean enabled;
    private final int count;
    private final int flags;
    private final boolean visible;
    final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; the length written here is patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start marks the first payload byte, just after the 4-byte length slot, which is why the
        // patch below seeks to start - 4.
        int start = parcel.dataPosition();
        int typeValue = this.type;
        // Each field header is (size 4 << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(typeValue);
        boolean enabledValue = this.enabled;
        parcel.writeInt(262146);
        // Booleans are written as an int, 1 or 0, in a 4-byte field.
        parcel.writeInt(enabledValue ? 1 : 0);
        boolean visibleValue = this.visible;
        parcel.writeInt(262147);
        parcel.writeInt(visibleValue ? 1 : 0);
        int countValue = this.count;
        parcel.writeInt(262148);
        parcel.writeInt(countValue);
        int flagsValue = this.flags;
        parcel.writeInt(262149);
        parcel.writeInt(flagsValue);
        // The payload length is end - start; five fields of 8 bytes each, header plus value, give
        // 40.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Moves back to the end so later writes append after this object.
        parcel.setDataPosition(end);
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Argument order is type, enabled, visible, count, flags, which matches field ids 1 to 5 in
     * writeToParcel.
     */
    public ParcelableFields(int type, boolean enabled, boolean visible, int count, int flags) {
        this.type = type;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.flags = flags;
    }
}
