package o;

import android.os.Parcel;
import android.os.Parcelable;

/** An entry of a parcelled list (app.ParcelableEntryList); o.BlinkOCRCharKey rebuilds it from a parcel. It carries no fields. */
public final class ParcelableEntry implements Parcelable {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = (Parcelable.Creator) new BlinkOCRCharKey();

    public ParcelableEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
