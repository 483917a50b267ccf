package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BundleParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        int header;

        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            if ((char) header != '\u0002') {
                ParcelReader.skipField(parcel, header);
            } else {
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcel(bundle);
    }
}
