package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads an o.ReferringParams in the field order its writeToParcel writes (ids 1 to 8); other fields are skipped. */
public final class ReferringCreator implements Parcelable.Creator<ReferringParams> {
    @Override
    public ReferringParams createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long timestamp = 0L;
        long installTimestamp = 0L;
        boolean flag = false;
        String source = null;
        String medium = null;
        String campaign = null;
        Bundle extras = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: timestamp = ParcelReader.readLong(parcel, header); break;
                case 2: installTimestamp = ParcelReader.readLong(parcel, header); break;
                case 3: flag = ParcelReader.readBoolean(parcel, header); break;
                case 4: source = ParcelReader.createString(parcel, header); break;
                case 5: medium = ParcelReader.createString(parcel, header); break;
                case 6: campaign = ParcelReader.createString(parcel, header); break;
                case 7: extras = ParcelReader.readBundle(parcel, header); break;
                case 8: token = ParcelReader.createString(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ReferringParams(timestamp, installTimestamp, flag, source, medium, campaign, extras, token);
    }

    @Override
    public ReferringParams[] newArray(int size) {
        return new ReferringParams[size];
    }
}
