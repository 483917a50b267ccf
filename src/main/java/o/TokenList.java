package o;

import android.os.Parcel;
import android.os.Parcelable;

import hr.telleza.android.crypto.ParcelableRequest;

public class TokenList implements ParcelableRequest {
    public Integer id;
    public Integer count;
    public Integer flags;
    public String label;
    public String token;

    public static final Parcelable.Creator<TokenList> CREATOR = new TokenListCreator();

    @Override
    public String toString() {
        return "TokenList";
    }

    /**
     * Shares field references, which is harmless because Integer and String are immutable.
     */
    public final ParcelableRequest copy() {
        TokenList result = new TokenList();
        result.id = this.id;
        result.count = this.count;
        result.flags = this.flags;
        result.label = this.label;
        result.token = this.token;
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the same order the Parcel constructor reads them; reordering
        // either side misreads every later field.
        ParcelValues.writeTypedValue(parcel, this.id);
        ParcelValues.writeTypedValue(parcel, this.count);
        ParcelValues.writeTypedValue(parcel, this.flags);
        ParcelValues.writeTypedValue(parcel, this.label);
        ParcelValues.writeTypedValue(parcel, this.token);
    }

    public TokenList(Parcel parcel) {
        // Each cast assumes the value at this position has that type; a mismatch throws
        // ClassCastException.
        this.id = (Integer) ParcelValues.readTypedValue(parcel);
        this.count = (Integer) ParcelValues.readTypedValue(parcel);
        this.flags = (Integer) ParcelValues.readTypedValue(parcel);
        this.label = (String) ParcelValues.readTypedValue(parcel);
        this.token = (String) ParcelValues.readTypedValue(parcel);
    }

    public TokenList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
