package o;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of o.PropertyFilterList, read by o.PropertyFilterCreator through CREATOR; it carries no fields of its own. */
public final class ArraySerializer implements Parcelable {
    public static final Parcelable.Creator<ArraySerializer> CREATOR = new Parcelable.Creator<ArraySerializer>() {
        @Override
        public ArraySerializer createFromParcel(Parcel parcel) {
            // Every field id is unknown here and skipped.
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ArraySerializer();
        }

        @Override
        public ArraySerializer[] newArray(int size) {
            return new ArraySerializer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
    }
}
