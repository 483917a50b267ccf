/*
 * Parcelable constraint wrapping one required LogicCompare, which is written after the superclass
 * fields and read back by the parcel constructor; validate rejects an instance whose logicCompare
 * was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ParcelableConstraint
import o.ParcelHelper
import response.LogicCompare

open class ValueBoundCompareKey : ParcelableConstraint {

    private val keyName: String = "ValueBoundCompareKey"

    lateinit var logicCompare: LogicCompare

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueBoundCompareKey> =
            object : Parcelable.Creator<ValueBoundCompareKey> {
                override fun createFromParcel(parcel: Parcel): ValueBoundCompareKey {
                    return ValueBoundCompareKey(parcel)
                }

                override fun newArray(size: Int): Array<ValueBoundCompareKey?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast throws if ParcelHelper returns null or another type, so an instance built from
        // a parcel always has logicCompare set.
        logicCompare = ParcelHelper.readParcelable(parcel) as LogicCompare
    }

    final override fun typeName(): String {
        return keyName
    }

    override fun toString(): String {
        return "ValueBoundCompareKey"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes the class name before the object itself, passing flags 0; the call throws on an
        // instance whose logicCompare is still unassigned.
        parcel.writeString(logicCompare.javaClass.name)
        parcel.writeParcelable(logicCompare, 0)
    }

    final override fun validate() {
        super.validate()
        if (!::logicCompare.isInitialized) {
            throw RuntimeException(
                "Required response field logicCompare of type ValueBoundCompareKey is missing"
            )
        }
    }
}
