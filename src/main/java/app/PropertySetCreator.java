/*
 * Reads a PropertySet field by field: the object header gives the end position, and the loop reads
 * each field header until that position is reached. Each field is then dispatched on its id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/** Reads an app.PropertySet: its entries (field 1) and id (field 2); other fields are skipped. */
public final class PropertySetCreator implements Parcelable.Creator<PropertySet> {
    @Override
    public PropertySet createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop must not read past it.
        int end = ParcelReader.validateObjectHeader(parcel);
        PropertyEntry[] properties = null;
        // If a field is absent, the entries stay null and the id 0; if one repeats, its last value
        // wins.
        int id = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                properties = ParcelReader.readTypedArray(parcel, header, PropertyEntry.CREATOR);
            } else if (fieldId == 2) {
                id = ParcelReader.readInt(parcel, header);
            } else {
                // Unknown ids are skipped by their header's length, so an object with extra fields
                // still reads.
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks the position landed exactly on the end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PropertySet(properties, id);
    }

    @Override
    public PropertySet[] newArray(int size) {
        // Returns an array of the given size holding only nulls.
        return new PropertySet[size];
    }
}
