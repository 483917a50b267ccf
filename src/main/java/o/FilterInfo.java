package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The filter that o.ParcelDataCreator reads as field 3 of a ParcelData; it carries no fields of its own. */
public final class FilterInfo implements Parcelable {
    public static final Creator<FilterInfo> CREATOR = new Creator<FilterInfo>() {
        @Override
        public FilterInfo createFromParcel(Parcel parcel) {
            return new FilterInfo();
        }

        @Override
        public FilterInfo[] newArray(int size) {
            return new FilterInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
