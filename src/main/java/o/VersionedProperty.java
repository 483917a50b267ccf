/*
 * Parcelable that pairs a version number with a property. It is written as field 1 and field 2
 * between the header calls of SafeParcelFieldWriter.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedProperty extends getBuildMethod {
    public static final Parcelable.Creator<VersionedProperty> CREATOR = new PropertyCreator();
    final int version;
    final SettableProperty mProperty;

    VersionedProperty(int version, SettableProperty property) {
        this.version = version;
        this.mProperty = property;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to ZU_ once both fields have been written.
        int beginObjectHeader = SafeParcelFieldWriter.ZT_(parcel);
        SafeParcelFieldWriter.aae_(parcel, 1, this.version);
        SafeParcelFieldWriter.aai_(parcel, 2, this.mProperty, flags, false);
        SafeParcelFieldWriter.ZU_(parcel, beginObjectHeader);
    }
}
