/*
 * Rebuilds a ParcelData from a header-delimited Parcel. Fields are read one at a time until the
 * parcel position reaches the end offset from beginObjectHeader, and then the three collected
 * values go to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.beginObjectHeader(parcel);
        int number = 0;
        ModifierInfo modifierInfo = null;
        FilterInfo filterInfo = null;
        // Fields may come in any order; each header yields the field id and is passed to the
        // matching reader.
        while (parcel.dataPosition() < objectHeader) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    number = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    modifierInfo = ParcelReader.readParcelable(parcel, header, ModifierInfo.CREATOR);
                    break;
                case 3:
                    filterInfo = ParcelReader.readParcelable(parcel, header, FilterInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so the loop still reaches the
                    // end offset.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectHeader);
        // Fields absent from the parcel keep their defaults: 0 for number and null for both infos.
        return new ParcelData(number, modifierInfo, filterInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
