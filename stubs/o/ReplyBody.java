// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): a payload a callback of o.TapAndPayCallback receives;
// no file reads a field of it (app.WalletRecord).
package o;

import android.os.Parcel;
import android.os.Parcelable;

import app.WalletRecord;

public final class ReplyBody extends WalletRecord {
    public static final Parcelable.Creator<ReplyBody> CREATOR = new Parcelable.Creator<ReplyBody>() {
        @Override
        public ReplyBody createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new ReplyBody();
        }

        @Override
        public ReplyBody[] newArray(int size) {
            return new ReplyBody[size];
        }
    };

    ReplyBody() {
    }
}
