/*
 * Rebuilds a FlagPairParcel from a parcel in ParcelReader's field format: the object header gives
 * the end position, and each field header is read and dispatched by its id. A flag whose field is
 * absent stays false, and fields with other ids are skipped by their header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/** Reads an app.FlagPairParcel: flags 1 and 2 as its writeToParcel writes them; other fields are skipped. */
public final class FailingCreator implements Parcelable.Creator<FlagPairParcel> {
    @Override
    public FlagPairParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        // The loop runs until the read position reaches the object's end, so each branch has to
        // consume its whole field before the next header is read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.getFieldId(header);
            if (id == 1) {
                first = ParcelReader.readBoolean(parcel, header);
            } else if (id == 2) {
                second = ParcelReader.readBoolean(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagPairParcel(first, second);
    }

    @Override
    public FlagPairParcel[] newArray(int size) {
        return new FlagPairParcel[size];
    }
}
