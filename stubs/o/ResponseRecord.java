// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResponseRecord extends WalletRecord {
    public static final Parcelable.Creator<ResponseRecord> CREATOR = new Parcelable.Creator<ResponseRecord>() {
        @Override
        public ResponseRecord createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResponseRecord();
        }

        @Override
        public ResponseRecord[] newArray(int size) {
            return new ResponseRecord[size];
        }
    };

    ResponseRecord() {
    }
}
