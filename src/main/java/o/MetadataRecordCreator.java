/*
 * Rebuilds a MetadataRecord from a parcel written as a sequence of field-tagged entries.
 * createFromParcel reads the object header to find where the record ends, then loops over the
 * entries. Each entry's field id chooses which local slot to fill and which reader to use; unknown
 * ids are skipped. Fields absent from the parcel keep their defaults of null, 0 or 0L. After the
 * loop, the collected slots go to the MetadataRecord constructor in field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataRecordCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        long j = 0;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        String str18 = null;
        String str19 = null;
        String str20 = null;
        int i = 0;
        // End offset of this record within the parcel; the loop stops there and not at the
        // parcel's end.
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each header carries the field id that selects the case, and the same header is
            // passed to the reader for that entry.
            int header = ParcelReader.readHeader(parcel);
            // Ids 2 to 14 fill str to str13 in order, for example id 5 goes to str4. Id 15 is the
            // only long, and ids 16 to 18 fill str14 to str16. Ids 20 to 23 fill str17 to str20,
            // and id 24 is the only int. Ids 1 and 19 have no case and fall to the default.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str6 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str7 = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    str8 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    str9 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    str10 = ParcelReader.createString(parcel, header);
                    break;
                case 12:
                    str11 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    str12 = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    str13 = ParcelReader.createString(parcel, header);
                    break;
                case 15:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 16:
                    str14 = ParcelReader.createString(parcel, header);
                    break;
                case 17:
                    str15 = ParcelReader.createString(parcel, header);
                    break;
                case 18:
                    str16 = ParcelReader.createString(parcel, header);
                    break;
                case 20:
                    str17 = ParcelReader.createString(parcel, header);
                    break;
                case 21:
                    str18 = ParcelReader.createString(parcel, header);
                    break;
                case 22:
                    str19 = ParcelReader.createString(parcel, header);
                    break;
                case 23:
                    str20 = ParcelReader.createString(parcel, header);
                    break;
                case 24:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping lets a parcel carrying extra field ids still be read without
                    // failing.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called with the same end offset computed before the loop.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids, with the long j between str13 and str14 and the
        // int i last.
        return new MetadataRecord(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, j, str14, str15, str16, str17, str18, str19, str20, i);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for arrays; every element starts as null.
        return new MetadataRecord[size];
    }
}
