package o

import android.os.Parcel
import android.os.Parcelable

/** One key/value pair of a push message's metadata, handed between the push screens in the "METADATA" extra. */
class MetadataItem(val key: String?, val value: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataItem> = object : Parcelable.Creator<MetadataItem> {
            override fun createFromParcel(parcel: Parcel) = MetadataItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MetadataItem>(size)
        }
    }
}
