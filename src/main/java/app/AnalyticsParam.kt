package app

import android.os.Parcel
import android.os.Parcelable

/**
 * One named value of a tracked event (the bank's TrackData entries, and the extras the tracker's
 * callers pass). A null value means the entry is left out of the event.
 */
class AnalyticsParam(
    @JvmField var key: String,
    @JvmField var value: String?
) : Parcelable {

    constructor() : this("", null)

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsParam> {
            override fun createFromParcel(parcel: Parcel) = AnalyticsParam(parcel)

            override fun newArray(size: Int): Array<AnalyticsParam?> = arrayOfNulls(size)
        }
    }
}
