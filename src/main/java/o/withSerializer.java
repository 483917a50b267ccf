/*
 * Unparcels an ObjectIdWriter from a tagged-field Parcel. Field 1 is an emptyForProperties array
 * and field 2 is an int; other ids are skipped. Absent fields leave a null array and a value of 0.
 * The end offset from the first call bounds the loop and is checked afterwards.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class withSerializer implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        emptyForProperties[] propertiesArray = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            int fieldId = getInjectables.MediaBrowserCompatCustomActionResultReceiver(header);
            if (fieldId == 1) {
                propertiesArray = getInjectables.Zz_(parcel, header, emptyForProperties.CREATOR);
            } else if (fieldId != 2) {
                getInjectables.ZP_(parcel, header);
            } else {
                value = getInjectables.ZL_(parcel, header);
            }
        }
        getInjectables.ZB_(parcel, end);
        return new ObjectIdWriter(propertiesArray, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ObjectIdWriter[size];
    }
}
