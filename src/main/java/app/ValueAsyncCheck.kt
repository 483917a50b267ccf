/*
 * A parcelable constraint value with a required tag, an optional number and a flag. validate
 * throws when tag was never assigned. The Parcel constructor reads tag, number and flag in the
 * same order that writeToParcel writes them after the superclass data.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.readBooleanCompat
import o.writeNullableInt

/**
 * Value of type `ValueAsyncCheck`.
 */
open class ValueAsyncCheck : ParcelableConstraint {

    final override fun typeName(): String = "ValueAsyncCheck"

    lateinit var tag: String

    var number: Int? = null

    var flag: Boolean = false

    constructor() : super()

    override fun toString(): String = "ValueAsyncCheck"

    /**
     * @suppress
     */
    final override fun validate() {
        super.validate()

        if (!::tag.isInitialized) {
            throw RuntimeException("Required response field tag of type ValueAsyncCheck is missing")
        }
    }

    @Suppress("MissingIsInitialized", "LongMethod", "ComplexMethod")
    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes an empty string, so tag is always initialized after unparceling.
        tag = parcel.readString() ?: ""
        // A nonzero marker int means the number follows as a second int; zero leaves number null.
        number = if (parcel.readInt() != 0) parcel.readInt() else null
        flag = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(tag)
        parcel.writeNullableInt(number)
        // Parcel.writeBoolean is only available from API 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(flag)
        } else {
            // The flag is stored as an int, 1 for true and 0 for false, for readBooleanCompat to
            // read back.
            parcel.writeInt(if (flag) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueAsyncCheck> = object : Parcelable.Creator<ValueAsyncCheck> {
            override fun createFromParcel(parcel: Parcel) = ValueAsyncCheck(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ValueAsyncCheck?>(size)
        }
    }
}
