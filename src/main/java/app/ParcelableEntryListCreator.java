/*
 * Rebuilds a ParcelableEntryList from a parcel by reading field headers until the end position
 * taken from the parcel header. Field 1 is read as an int and field 2 as a typed list of
 * ParcelableEntry. Any other id is skipped, so extra fields do not stop the read.
 */
package app;

import o.ParcelReader;
import o.ParcelableEntry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableEntryListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        // A field missing from the parcel keeps its default here, so a parcel without field 2
        // yields a null list.
        int intValue = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list = ParcelReader.readTypedList(parcel, header, ParcelableEntry.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableEntryList(intValue, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntryList[size];
    }
}
