/*
 * Extends TrackData with the same parcel layout and validation, changing only the type name and
 * string form. typeName and validate are final here, and its own CREATOR rebuilds parcels as
 * TrackDataState.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/**
 * @see TrackData
 */
open class TrackDataState : TrackData {

    private val typeLabel = "TrackDataState"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun typeName() = typeLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) = super.writeToParcel(parcel, flags)

    override fun toString() = "TrackDataState"

    final override fun validate() = super.validate()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackDataState> {
            override fun createFromParcel(parcel: Parcel) = TrackDataState(parcel)

            override fun newArray(size: Int): Array<TrackDataState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
