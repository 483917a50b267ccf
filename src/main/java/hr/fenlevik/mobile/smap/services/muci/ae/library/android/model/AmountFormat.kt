/*
 * Holds the settings for showing an amount (decimal places, group size, group and decimal
 * separators, and an optional prefix and suffix) and carries them through an Android Parcel. The
 * private Parcel extensions write and read the fields in the same order, and the Parcel
 * constructor and CREATOR rebuild an instance from that stream. checkValidity confirms that both
 * separators were set, because the no-argument constructor leaves them unset.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable

open class AmountFormat : Parcelable {
    open val schemaTypeName: String = SCHEMA_TYPE_NAME
    var dec: Int = 2
    var grpSize: Int = 3
    lateinit var grpSym: String
    lateinit var decSym: String
    var prefix: String? = null
    var suffix: String? = null

    constructor()

    constructor(
        dec: Int,
        grpSize: Int,
        grpSym: String,
        decSym: String,
        prefix: String? = null,
        suffix: String? = null
    ) {
        this.dec = dec
        this.grpSize = grpSize
        this.grpSym = grpSym
        this.decSym = decSym
        this.prefix = prefix
        this.suffix = suffix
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
        dec = readInt()
        grpSize = readInt()
        // A null separator reads back as an empty string, so checkValidity passes after a round
        // trip.
        grpSym = readString() ?: ""
        decSym = readString() ?: ""
        // Each optional string is preceded by an int flag, 1 when present and 0 when null, so
        // prefix null and suffix "p" are stored as 0, 1, "p".
        prefix =  if (readInt() != 0) readString() else null
        suffix =  if (readInt() != 0) readString() else null
    }

    private fun Parcel.writeTo() {
        writeInt(dec)
        writeInt(grpSize)
        writeString(grpSym)
        writeString(decSym)
        prefix?.let {
            writeInt(1)
            writeString(it)
        } ?: writeInt(0)
        suffix?.let {
            writeInt(1)
            writeString(it)
        } ?: writeInt(0)
    }

    // Validate the "AmountFormat" object before using. This method could throw a RuntimeException.
    open fun checkValidity() {
        if (!this::grpSym.isInitialized) {
            throw RuntimeException("Required response field grpSym of type AmountFormat is missing")
        }
        if (!this::decSym.isInitialized) {
            throw RuntimeException("Required response field decSym of type AmountFormat is missing")
        }
    }

    companion object {
        const val SCHEMA_TYPE_NAME = "AmountFormat"
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountFormat> {
            override fun newArray(size: Int) = arrayOfNulls<AmountFormat?>(size)
            override fun createFromParcel(parcel: Parcel) = AmountFormat(parcel)
        }
    }

}
