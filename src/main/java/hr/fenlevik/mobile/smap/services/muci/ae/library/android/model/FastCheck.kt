/*
 * Holds a list of FastCheckData entries with a timestamp string and carries them through an
 * Android Parcel. writeTo emits the list size, then each entry's class name followed by the entry,
 * then the timestamp, and readFrom consumes the same sequence, handing each entry to
 * ParcelHelper.readParcelable. Both lateinit fields must be set before writing, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class FastCheck : Parcelable {
    open val schemaTypeName: String = SCHEMA_TYPE_NAME
    lateinit var data: List<FastCheckData>
    lateinit var timestamp: String

    constructor()

    constructor( data: List<FastCheckData>, timestamp: String ) : this() {
        this.data = data
        this.timestamp = timestamp
    }

    constructor(parcel: Parcel) : this() {
        parcel.readFrom()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTo()
    }

    override fun toString() = SCHEMA_TYPE_NAME

    private fun Parcel.readFrom() {
        run {
            val n = readInt()
            // A negative count leaves data unset, so checkValidity throws afterwards, while a
            // count of zero yields an empty list.
            if ((n >= 0)) {
                data = ArrayList<FastCheckData>()
                for (ii in 0 until n) (data as MutableList<FastCheckData>).add(
                    ParcelHelper.readParcelable(this)
                )
            }
        }
        timestamp = readString() ?: ""
    }

    private fun Parcel.writeTo() {
        writeInt(data.size)
        for (item in data) {
            // The class name goes ahead of each entry so the read side meets it before the entry
            // itself.
            writeString(item.javaClass.name)
            writeParcelable(item, 0)
        }
        writeString(timestamp)
    }

    // Validate the "FastCheck" object before using. This method could throw a RuntimeException.
    open fun checkValidity() {
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type FastCheck is missing")
        }
        if (!this::timestamp.isInitialized) {
            throw RuntimeException("Required response field timestamp of type FastCheck is missing")
        }
    }

    companion object {
        const val SCHEMA_TYPE_NAME = "FastCheck"
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastCheck> {
            override fun newArray(size: Int) = arrayOfNulls<FastCheck?>(size)
            override fun createFromParcel(parcel: Parcel) = FastCheck(parcel)
        }
    }

}
