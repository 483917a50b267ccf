/*
 * Parcelable wrapper around a PendingIntent plus one boolean flag; subclasses supply both values
 * and CREATOR rebuilds instances.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PendingIntentParcel implements Parcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new LongBuilderCreator();

    abstract PendingIntent getPendingIntent();

    abstract boolean hasFlag();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getPendingIntent(), 0);
        // The flag is written as an int, 1 for true and 0 for false, after the PendingIntent, so
        // readers must use this order.
        parcel.writeInt(hasFlag() ? 1 : 0);
    }
}
