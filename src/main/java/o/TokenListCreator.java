package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link TokenList} from the parcel its writeToParcel filled.
 */
public final class TokenListCreator implements Parcelable.Creator<TokenList> {
    @Override
    public TokenList createFromParcel(Parcel parcel) {
        return new TokenList(parcel);
    }

    @Override
    public TokenList[] newArray(int size) {
        return new TokenList[size];
    }
}
