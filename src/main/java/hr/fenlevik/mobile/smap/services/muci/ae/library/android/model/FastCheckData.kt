/*
 * Holds one labelled balance with its AmountFormat and carries them through an Android Parcel. The
 * balance travels as the bytes of its unscaled value plus its scale, and format is nested as a
 * parcelable behind its class name. readFrom reads the fields back in the same order as writeTo,
 * and checkValidity confirms that all three fields were set.
 */
package hr.fenlevik.mobile.smap.services.muci.ae.library.android.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.BigInteger
import o.ParcelHelper

open class FastCheckData : Parcelable {
    open val schemaTypeName: String = SCHEMA_TYPE_NAME
    lateinit var label: String
    lateinit var balance: BigDecimal
    lateinit var format: AmountFormat

    constructor()

    constructor(label: String, balance: BigDecimal, format: AmountFormat) {
        this.label = label
        this.balance = balance
        this.format = format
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
        // A null label reads back as an empty string.
        label = readString() ?: ""
        // The BigDecimal is rebuilt from the unscaled integer and the scale, so 12.50 is sent as
        // the bytes of 1250 with scale 2 and comes back as 12.50 with its scale kept; a null byte
        // array makes !! throw NullPointerException.
        balance = BigDecimal(BigInteger(createByteArray()!!), readInt())
        format = ParcelHelper.readParcelable(this)
    }

    private fun Parcel.writeTo() {
        writeString(label)
        writeByteArray(balance.unscaledValue().toByteArray())
        writeInt(balance.scale())
        // The class name comes before format, in step with ParcelHelper on the read side.
        writeString(format.javaClass.name)
        writeParcelable(format, 0)
    }

    // Validate the "FastCheckData" object before using. This method could throw a RuntimeException.
    open fun checkValidity() {
        if (!this::label.isInitialized) {
            throw RuntimeException("Required response field label of type FastCheckData is missing")
        }
        if (!this::balance.isInitialized) {
            throw RuntimeException("Required response field balance of type FastCheckData is missing")
        }
        if (!this::format.isInitialized) {
            throw RuntimeException("Required response field format of type FastCheckData is missing")
        }
    }

    companion object {
        const val SCHEMA_TYPE_NAME = "FastCheckData"
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastCheckData> {
            override fun newArray(size: Int) = arrayOfNulls<FastCheckData?>(size)
            override fun createFromParcel(parcel: Parcel) = FastCheckData(parcel)
        }
    }

}
