/*
 * A parcelable logic leaf that holds one boolean value. The value is written after the base
 * class's fields and read back in the same order by the parcel constructor, which CREATOR calls.
 * typeName and toString both answer the same fixed label, whatever the value is.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * A logic leaf with a fixed result.
 */
open class LogicFinal : LogicAbstractParcel {

    private val typeLabel: String = "LogicFinal"

    var value: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Android Q and later read a boolean, and earlier versions read an int where 0 is false.
        // writeToParcel branches on the same check, so the two sides match on one device.
        value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.readBoolean() else parcel.readInt() != 0
    }

    final override fun typeName(): String = typeLabel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) dest.writeBoolean(value) else dest.writeInt(if (value) 1 else 0)
    }

    override fun toString(): String = typeLabel

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogicFinal> {
            override fun createFromParcel(parcel: Parcel): LogicFinal = LogicFinal(parcel)

            override fun newArray(size: Int): Array<LogicFinal?> = arrayOfNulls(size)
        }
    }
}
