// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ReadPayload extends WalletRecord {
    public static final Parcelable.Creator<ReadPayload> CREATOR = new Parcelable.Creator<ReadPayload>() {
        @Override
        public ReadPayload createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ReadPayload();
        }

        @Override
        public ReadPayload[] newArray(int size) {
            return new ReadPayload[size];
        }
    };

    ReadPayload() {
    }
}
