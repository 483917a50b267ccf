/*
 * A Parcelable TrackData subtype with no fields of its own. It reports the fixed type name
 * "TrackDataAction", and its parcel writing and validation defer to TrackData. CREATOR rebuilds
 * instances through the Parcel constructor, so reading a parcel is also TrackData's work.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import common.TrackData

open class TrackDataAction : TrackData {
    private val name = "TrackDataAction"

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Final, so subclasses keep this type name.
     */
    final override fun typeName() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String =
        "TrackDataAction"

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackDataAction> {
            override fun createFromParcel(parcel: Parcel): TrackDataAction {
                return TrackDataAction(parcel)
            }

            override fun newArray(size: Int): Array<TrackDataAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
