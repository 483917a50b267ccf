/*
 * A constraint carrying one required LogicCompare, moved through a Parcel after the superclass's
 * data. It is written as the class name followed by the parcelable, and the parcel constructor
 * that CREATOR calls reads it back in that order. validate throws when logicCompare was never set,
 * which is the state after the no-arg constructor until something assigns it.
 */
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

    /**
     * Final, so subclasses cannot change the reported type name.
     */
    final override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(logicCompare::class.java.name)
        parcel.writeParcelable(logicCompare, 0)
    }

    override fun toString(): String {
        return "ValueBoundCompareValue"
    }

    /**
     * Runs the superclass checks first, so their failures surface before this field's.
     */
    final override fun validate() {
        super.validate()
        if (!::logicCompare.isInitialized) {
            throw RuntimeException("Required response field logicCompare of type ValueBoundCompareValue is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundCompareValue> = object : Parcelable.Creator<ValueBoundCompareValue> {
            override fun createFromParcel(parcel: Parcel): ValueBoundCompareValue {
                return ValueBoundCompareValue(parcel)
            }

            override fun newArray(size: Int): Array<ValueBoundCompareValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
