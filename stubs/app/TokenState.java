// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenState extends WalletRecord {
    public static final Parcelable.Creator<TokenState> CREATOR = new Parcelable.Creator<TokenState>() {
        @Override
        public TokenState createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new TokenState();
        }

        @Override
        public TokenState[] newArray(int size) {
            return new TokenState[size];
        }
    };

    TokenState() {
    }
}
