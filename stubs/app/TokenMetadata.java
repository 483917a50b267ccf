// Stand-in for a record of the wallet library (play-services-tapandpay, served by no registry): app.TokenDetailsCreator's field 6, read only through
// its CREATOR (app.WalletRecord).
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenMetadata extends WalletRecord {
    public static final Parcelable.Creator<TokenMetadata> CREATOR = new Parcelable.Creator<TokenMetadata>() {
        @Override
        public TokenMetadata createFromParcel(Parcel parcel) {
            skipFields(parcel);
            return new TokenMetadata();
        }

        @Override
        public TokenMetadata[] newArray(int size) {
            return new TokenMetadata[size];
        }
    };

    TokenMetadata() {
    }
}
