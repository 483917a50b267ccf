/*
 * Holds three flags and writes them into a parcel as boolean fields 2, 3 and 4 inside one object
 * header. CREATOR is the PropertyBuilderCreator used to read the object back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyBuilder extends BaseParcelable {
    public static final Parcelable.Creator<PropertyBuilder> CREATOR = new PropertyBuilderCreator();
    final boolean first;
    final boolean second;
    final boolean third;

    public PropertyBuilder(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        // The position from beginHeader must be passed to finishHeader only after every field is
        // written.
        int dest = ParcelWriter.beginHeader(p);
        ParcelWriter.writeBooleanField(p, 2, this.first);
        ParcelWriter.writeBooleanField(p, 3, this.second);
        ParcelWriter.writeBooleanField(p, 4, this.third);
        ParcelWriter.finishHeader(p, dest);
    }
}
