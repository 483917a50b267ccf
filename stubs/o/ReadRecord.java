// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ReadRecord extends WalletRecord {
    public static final Parcelable.Creator<ReadRecord> CREATOR = new Parcelable.Creator<ReadRecord>() {
        @Override
        public ReadRecord createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ReadRecord();
        }

        @Override
        public ReadRecord[] newArray(int size) {
            return new ReadRecord[size];
        }
    };

    ReadRecord() {
    }
}
