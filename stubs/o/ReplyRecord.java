// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ReplyRecord extends WalletRecord {
    public static final Parcelable.Creator<ReplyRecord> CREATOR = new Parcelable.Creator<ReplyRecord>() {
        @Override
        public ReplyRecord createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ReplyRecord();
        }

        @Override
        public ReplyRecord[] newArray(int size) {
            return new ReplyRecord[size];
        }
    };

    ReplyRecord() {
    }
}
