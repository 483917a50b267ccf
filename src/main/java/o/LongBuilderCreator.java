/*
 * Parcelable creator that reads a PendingIntent and then an int from the parcel, in that order,
 * and builds a PendingIntentStateImpl; any nonzero int gives true. newArray returns a
 * PendingIntentParcel array of the requested size.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class LongBuilderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentParcel.class.getClassLoader());
        boolean flag = true;
        if (parcel.readInt() == 0) {
            flag = false;
        }
        return new PendingIntentStateImpl(pendingIntent, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
