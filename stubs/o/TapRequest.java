// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): the request o.TapAndPayServiceProxy.invoke28 sends;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class TapRequest extends WalletRecord {
    public static final Parcelable.Creator<TapRequest> CREATOR = new Parcelable.Creator<TapRequest>() {
        @Override
        public TapRequest createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new TapRequest();
        }

        @Override
        public TapRequest[] newArray(int size) {
            return new TapRequest[size];
        }
    };

    TapRequest() {
    }
}
