// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResponsePayload extends WalletRecord {
    public static final Parcelable.Creator<ResponsePayload> CREATOR = new Parcelable.Creator<ResponsePayload>() {
        @Override
        public ResponsePayload createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResponsePayload();
        }

        @Override
        public ResponsePayload[] newArray(int size) {
            return new ResponsePayload[size];
        }
    };

    ResponsePayload() {
    }
}
