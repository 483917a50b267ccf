/*
 * Value object pairing an array of PropertyEntry with an int id, compared by array contents and
 * id, and written to a Parcel as a length-prefixed record of two numbered fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import o.BaseParcelable;
import o.ParcelWriter;

public final class PropertySet extends BaseParcelable {

    private PropertyEntry[] properties;
    private int id;

    private PropertySet() {
    }

    PropertySet(PropertyEntry[] properties, int id) {
        this.properties = properties;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertySet)) {
            return false;
        }
        PropertySet propertySet = (PropertySet) obj;
        if (!Arrays.equals(properties, propertySet.properties)) {
            return false;
        }
        Integer ownId = Integer.valueOf(id);
        Integer otherId = Integer.valueOf(propertySet.id);

        // Both boxes come from ints and are never null; == matches only when valueOf returns the
        // same cached box, so equals settles cases such as ids of 1000 and 1000.
        return ownId == otherId || (ownId != null && ownId.equals(otherId));

    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.properties)), Integer.valueOf(this.id)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; the size slot is filled in once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        ParcelWriter.writeTypedArray(parcel, 1, this.properties, flags, false);
        int value = this.id;
        // Field 2 header: 4-byte payload.
        parcel.writeInt(262146);
        parcel.writeInt(value);
        int end = parcel.dataPosition();
        // Seeks back to the zero placeholder written just before start and stores the payload byte
        // count: start 8 and end 40 write 32 at position 4. The position then returns to end so
        // later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static final Parcelable.Creator<PropertySet> CREATOR = new PropertySetCreator();


}
