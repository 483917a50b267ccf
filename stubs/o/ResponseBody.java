// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ResponseBody extends WalletRecord {
    public static final Parcelable.Creator<ResponseBody> CREATOR = new Parcelable.Creator<ResponseBody>() {
        @Override
        public ResponseBody createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ResponseBody();
        }

        @Override
        public ResponseBody[] newArray(int size) {
            return new ResponseBody[size];
        }
    };

    ResponseBody() {
    }
}
