package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper
import response.LogicCompare

open class ValueBoundCompareValue : ParcelableConstraint {
    private val typeName = "ValueBoundCompareValue"

    lateinit var logicCompare: LogicCompare

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        logicCompare = ParcelHelper.readTypedParcelable(parcel)
    }

    final override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        p0.writeString(logicCompare::class.java.name)
        p0.writeParcelable(logicCompare, 0)
    }

    override fun toString(): String {
        return "ValueBoundCompareValue"
    }

    final override fun validate() {
        super.validate()
        if (!::logicCompare.isInitialized) {
            throw RuntimeException("Required response field logicCompare of type ValueBoundCompareValue is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundCompareValue> = object : Parcelable.Creator<ValueBoundCompareValue> {
            override fun createFromParcel(p0: Parcel): ValueBoundCompareValue {
                return ValueBoundCompareValue(p0)
            }

            override fun newArray(p0: Int): Array<ValueBoundCompareValue?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
