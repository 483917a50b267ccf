/*
 * Holds one point of interest, with ids, country, status, type, coordinates, optional texts and a
 * list of services, and copies it through an Android Parcel. writeToParcel and the parcel
 * constructor use the same field order, so a change to one must be mirrored in the other. validate
 * checks that each required field has been assigned and throws a RuntimeException naming the first
 * one that is missing. description, token and note are optional, and label is neither parceled nor
 * checked.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel
import kotlin.properties.Delegates

open class POIItem : ParcelableModel {
    var label = "POIItem"
    /**
     * lon, lat and type use notNull delegates because lateinit is not allowed on primitive types,
     * and reading them before they are assigned throws.
     */
    var lon by Delegates.notNull<Double>()
    var lat by Delegates.notNull<Double>()
    var description: String? = null
    lateinit var services: List<String>
    lateinit var id: String
    lateinit var countryId: String
    lateinit var countryName: String
    lateinit var status: String
    var type by Delegates.notNull<Int>()
    var token: String? = null
    var note: String? = null

    override fun describeContents() = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        // Null strings become empty, so after reading, the four required strings, type, lon and
        // lat are always set. Only a negative services count can leave a required field unset.
        id = parcel.readString() ?: ""
        countryId = parcel.readString() ?: ""
        countryName = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        type = parcel.readInt()
        lon = parcel.readDouble()
        lat = parcel.readDouble()
        token = if (parcel.readInt() != 0) parcel.readString() else null
        note = if (parcel.readInt() != 0) parcel.readString() else null
        description = if (parcel.readInt() != 0) parcel.readString() else null
        val size = parcel.readInt()
        if (size >= 0) {
            services = ArrayList()
            for (i in 0 until size) {
                (services as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(status)
        // type, lon and lat must have been assigned, or reading them here throws
        // IllegalStateException.
        parcel.writeInt(type)
        parcel.writeDouble(lon)
        parcel.writeDouble(lat)
        if (token != null) {
            parcel.writeInt(1)
            parcel.writeString(token!!)
        } else {
            parcel.writeInt(0)
        }
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note!!)
        } else {
            parcel.writeInt(0)
        }
        if (description != null) {
            parcel.writeInt(1)
            parcel.writeString(description!!)
        } else {
            parcel.writeInt(0)
        }
        // Services go as a count followed by each string, for example 2 and then the two names.
        parcel.writeInt(services.size)
        for (service in services) {
            parcel.writeString(service)
        }
    }

    override fun toString() = "POIItem"

    open fun validate() {
        // Checks run in field order from id to services, so only the first missing field is
        // reported.
        if (!::id.isInitialized) {
            throw RuntimeException("Required response field id of type POIItem is missing")
        }
        if (!::countryId.isInitialized) {
            throw RuntimeException("Required response field countryId of type POIItem is missing")
        }
        if (!::countryName.isInitialized) {
            throw RuntimeException("Required response field countryName of type POIItem is missing")
        }
        if (!::status.isInitialized) {
            throw RuntimeException("Required response field status of type POIItem is missing")
        }
        // Reading an unset notNull delegate throws IllegalStateException.
        try {
            type
        } catch (ex: IllegalStateException) {
            throw RuntimeException("Required response field type of type POIItem is missing")
        }
        try {
            lon
        } catch (ex: IllegalStateException) {
            throw RuntimeException("Required response field lon of type POIItem is missing")
        }
        try {
            lat
        } catch (ex: IllegalStateException) {
            throw RuntimeException("Required response field lat of type POIItem is missing")
        }
        if (!::services.isInitialized) {
            throw RuntimeException("Required response field services of type POIItem is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<POIItem> {
            override fun newArray(size: Int) = arrayOfNulls<POIItem>(size)
            override fun createFromParcel(parcel: Parcel): POIItem =
                    POIItem(parcel)
        }
    }
}
