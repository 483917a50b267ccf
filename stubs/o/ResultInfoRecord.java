// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives
// (named ResultInfo there; o.ResultInfo is the tree's copy of another library's record);
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResultInfoRecord extends WalletRecord {
    public static final Parcelable.Creator<ResultInfoRecord> CREATOR = new Parcelable.Creator<ResultInfoRecord>() {
        @Override
        public ResultInfoRecord createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResultInfoRecord();
        }

        @Override
        public ResultInfoRecord[] newArray(int size) {
            return new ResultInfoRecord[size];
        }
    };

    ResultInfoRecord() {
    }
}
