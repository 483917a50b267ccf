// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class WritePayload extends WalletRecord {
    public static final Parcelable.Creator<WritePayload> CREATOR = new Parcelable.Creator<WritePayload>() {
        @Override
        public WritePayload createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new WritePayload();
        }

        @Override
        public WritePayload[] newArray(int size) {
            return new WritePayload[size];
        }
    };

    WritePayload() {
    }
}
