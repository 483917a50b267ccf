/*
 * Holds three Integer values and two strings that travel through a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order. copy and clone give a separate holder with
 * the same values.
 */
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
     * The new object shares the same Integer and String references; both types are immutable, so
     * neither copy can change the other's values through them.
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
        // This order is the wire format: id, count, flags, label, token. The Parcel constructor
        // reads the values back in exactly this order, so reordering either side shifts every
        // later field.
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.id);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.count);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.flags);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.label);
        BaseTransientBottomBarBehavior.writeTypedValue(parcel, this.token);
    }

    public TokenList(Parcel parcel) {
        // Each cast assumes the value at that position has the type that was written there; a
        // mismatch throws ClassCastException.
        this.id = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.count = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.flags = (Integer) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.label = (String) BaseTransientBottomBarBehavior.readTypedValue(parcel);
        this.token = (String) BaseTransientBottomBarBehavior.readTypedValue(parcel);
    }

    public TokenList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
