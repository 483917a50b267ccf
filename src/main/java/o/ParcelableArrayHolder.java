/*
 * Parcelable holder for an array of ParcelableArrayEntry objects, written as field 1 between a
 * header that beginHeader opens and finishHeader closes using the returned start position;
 * ParcelableArrayHolderCreator rebuilds it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableArrayHolder extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableArrayHolder> CREATOR = new ParcelableArrayHolderCreator();
    final ParcelableArrayEntry[] serializers;

    public ParcelableArrayHolder(ParcelableArrayEntry[] serializerArr) {
        this.serializers = serializerArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // The incoming parcel flags are passed on to the entries as they are written.
        ParcelWriter.writeParcelableArray(parcel, 1, this.serializers, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
