// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry) that a callback of
// app.PaymentServiceCallbacks receives; no file reads a field of it (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenizationResult extends WalletRecord {
    public static final Parcelable.Creator<TokenizationResult> CREATOR = new Parcelable.Creator<TokenizationResult>() {
        @Override
        public TokenizationResult createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new TokenizationResult();
        }

        @Override
        public TokenizationResult[] newArray(int size) {
            return new TokenizationResult[size];
        }
    };

    TokenizationResult() {
    }
}
