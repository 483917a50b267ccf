/*
 * A CompareDataType that reports the fixed name "CompareDataTypeNumber" from both typeName and
 * toString. It adds no validation or parcel data beyond the superclass, and CREATOR restores
 * instances through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class CompareDataTypeNumber : CompareDataType {
    private val dataTypeName: String = "CompareDataTypeNumber"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * validate and typeName are final, so subclasses keep this type name.
     */
    final override fun validate() {
        super.validate()
    }

    /**
     * Returns the private constant, so every instance, including subclasses, reports the same
     * name.
     */
    final override fun typeName(): String = dataTypeName

    override fun toString(): String = dataTypeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompareDataTypeNumber> {
        override fun createFromParcel(parcel: Parcel): CompareDataTypeNumber {
            return CompareDataTypeNumber(parcel)
        }

        override fun newArray(size: Int): Array<CompareDataTypeNumber?> {
            return arrayOfNulls(size)
        }
    }
}
