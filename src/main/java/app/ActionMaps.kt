/*
 * Parcelable action holding a coordinate pair, an optional label and a boolean flag. The parcel
 * constructor reads the base fields, lat, lon, label and flag in the order writeToParcel emits
 * them. validate checks that both coordinates were assigned.
 */
package app

import o.readBooleanCompat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates

open class ActionMaps : ActionAbstract {
    final override fun actionType(): String = "ActionMaps"

    /**
     * The notNull delegates throw IllegalStateException when read before assignment, and validate
     * converts that into a missing-field error that names the type.
     */
    var lat: Double by Delegates.notNull()
    var lon: Double by Delegates.notNull()
    var label: String? = null
    var flag: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        lat = parcel.readDouble()
        lon = parcel.readDouble()
        // The label is stored as an int marker, 1 for set and 0 for null, followed by the string
        // only when it is set.
        label = if (parcel.readInt() != 0) { parcel.readString() } else { null }
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        if (label != null) {
            dest.writeInt(1)
            dest.writeString(label!!)
        } else {
            dest.writeInt(0)
        }
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(flag)
        } else {
            // Older devices fall back to an int, 1 for true and 0 for false.
            dest.writeInt(if (flag) 1 else 0)
        }
    }

    override fun toString(): String = actionType()

    final override fun validate() {
        super.validate()
        val _lat = try {
            lat
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lat of type ${actionType()} is missing")
        }
        val _lon = try {
            lon
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field lon of type ${actionType()} is missing")
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionMaps> {
            override fun createFromParcel(parcel: Parcel) = ActionMaps(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActionMaps>(size)
        }
    }
}
