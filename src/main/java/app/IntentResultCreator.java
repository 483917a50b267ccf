/*
 * Rebuilds an IntentResult from a parcel by walking its tagged fields up to the end position the
 * object header gives, then passing what it found to the constructor.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/**
 * Reads what IntentResult.writeToParcel writes: field 1 version, 2 status code, 3 intent.
 */
public final class IntentResultCreator implements Parcelable.Creator<IntentResult> {
    @Override
    public final IntentResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        Intent intent = null;
        // Fields may come in any order; one absent from the parcel leaves version or status code
        // at 0 and the intent null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than failing, so a parcel carrying
                    // extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(version, statusCode, intent);
    }

    @Override
    public final IntentResult[] newArray(int size) {
        return new IntentResult[size];
    }
}
