/*
 * Parcels an analytics record made of a required trigger string and an optional list of entries.
 * The parcel holds the trigger, then an entry count (-1 for null), then each entry's class name
 * and data. The Parcel constructor reads these back in the same order, and validate checks that
 * the trigger was set.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import app.AnalyticsParam
import o.ParcelHelper

open class TrackData() : Parcelable {

    private val typeLabel = "TrackData"
    lateinit var trigger: String
    var entries: List<AnalyticsParam>? = null

    constructor(parcel: Parcel) : this() {
        // A null string is read back as empty, so trigger is always set after this constructor
        // runs.
        trigger = parcel.readString() ?: ""
        val valueCount = parcel.readInt()
        // A negative count leaves entries null, while zero gives an empty list.
        if (valueCount >= 0) {
            entries = mutableListOf<AnalyticsParam>().also { valueList ->
                repeat(valueCount) {
                    valueList.add(ParcelHelper.readNamedParcelable(parcel))
                }
            }
        }
    }

    override fun describeContents() = 0

    open fun typeName() = typeLabel

    // Fails when the required trigger field was never set
    open fun validate() {
        if (!::trigger.isInitialized) {
            throw RuntimeException("Required response field trigger of type TrackData is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws UninitializedPropertyAccessException if trigger was never assigned; validate
        // reports the same condition with its own message.
        parcel.writeString(trigger)
        parcel.writeInt(entries?.size ?: -1)
        entries?.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString() = "TrackData"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackData> {
            override fun createFromParcel(parcel: Parcel) = TrackData(parcel)

            override fun newArray(size: Int): Array<TrackData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
