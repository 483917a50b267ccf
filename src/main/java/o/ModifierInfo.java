package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The modifier that o.ParcelDataCreator reads as field 2 of a ParcelData; it carries no fields of its own. */
public final class ModifierInfo implements Parcelable {
    public static final Creator<ModifierInfo> CREATOR = new Creator<ModifierInfo>() {
        @Override
        public ModifierInfo createFromParcel(Parcel parcel) {
            return new ModifierInfo();
        }

        @Override
        public ModifierInfo[] newArray(int size) {
            return new ModifierInfo[size];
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
