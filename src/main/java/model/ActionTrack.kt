/*
 * Wraps a list of tracking entries as a parcelable action. The writer stores the list size, then
 * each entry as its class name followed by the entry itself. The Parcel constructor reads the
 * count and rebuilds that many entries through ParcelHelper, in order. validate fails if the list
 * was never set.
 */
package model

import common.TrackData
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionTrack : ActionAbstract {
    private val typeName = "ActionTrack"
    lateinit var data: List<TrackData>

    public final override fun actionType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ActionTrack"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val items = data
        // For example, a two-entry list writes 2 and then two name-and-parcelable pairs, while an
        // empty list writes only 0.
        parcel.writeInt(items.size)
        for (element in items) {
            val parcelable = element as Parcelable
            parcel.writeString((parcelable).javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        // A negative count leaves the list unset
        if (count >= 0) {
            // The initializer runs count times in index order, so the entries come back in the
            // order they were written.
            val items = MutableList<TrackData>(count) {
                ParcelHelper.readParcelable(parcel)
            }
            data = items
        }
    }

    final override fun validate() {
        super.validate()
        if (!::data.isInitialized) {
            throw RuntimeException("Required response field data of type ActionTrack is missing")
        }
    }

    constructor() : super()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionTrack> {
            override fun newArray(size: Int): Array<ActionTrack?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionTrack {
                return ActionTrack(parcel)
            }
        }
    }
}
