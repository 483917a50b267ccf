/*
 * Parcelable holder for a download response's content type and byte list; CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcel layout: contentType as a typed value, then data as a list. The Parcel constructor
 * reads them in the same order.
 */
public final class DownloadResult implements Parcelable {
    public static final Creator<DownloadResult> CREATOR = new Creator<DownloadResult>() {
        @Override
        public final DownloadResult createFromParcel(Parcel parcel) {
            return new DownloadResult(parcel);
        }

        @Override
        public final DownloadResult[] newArray(int size) {
            return new DownloadResult[size];
        }
    };
    public String contentType;
    public ArrayList<Byte> data;

    @Override
    public final int describeContents() {
        return 0;
    }

    public DownloadResult() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        o.BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.contentType);
        // A null list is replaced, and the replacement is kept in the field, before writing, so a
        // reader always gets a list back.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        parcel.writeList(this.data);
    }

    public DownloadResult(Parcel parcel) {
        this.contentType = (String) o.BaseTransientBottomBarBehavior.readTypedValue(parcel);
        // readList appends into an existing list, so one is allocated first; the Byte class loader
        // is used to resolve the elements.
        this.data = new ArrayList<>();
        parcel.readList(this.data, Byte.class.getClassLoader());
    }
}
