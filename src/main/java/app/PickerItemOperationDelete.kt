/*
 * Picker operation carrying a list of element ids. They are appended to the superclass parcel data
 * as a count followed by one string per id. validate adds a check that the list was set, and
 * typeName reports the fixed type name.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class PickerItemOperationDelete: PickerItemOperation {
    private val type: String = "PickerItemOperationDelete"

    lateinit var elementIdList: List<String>

    constructor() : super()

    constructor (parcel: Parcel)  : super(parcel) {
        val size = parcel.readInt()
        // A negative count, e.g. -1, skips the loop and leaves elementIdList unset, so validate
        // then throws. A count of 0 yields an empty list that passes.
        if (size >= 0) {
            elementIdList = ArrayList()
            for (i in 0 until size) {
                (elementIdList as MutableList<String>).add(parcel.readString() ?: "")
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
        parcel.writeInt(elementIdList.size)
        for(element in elementIdList) {
            parcel.writeString(element)
        }
    }

    final override fun validate() {
        // The superclass check runs first, so its missing fields are reported before
        // elementIdList.
        super.validate()
        if (!this::elementIdList.isInitialized) {
            throw RuntimeException("Required response field elementIdList of type PickerItemOperationDelete is missing")
        }
    }

    final override fun typeName(): String {
        return type
    }

    override fun toString(): String {
        return type
    }

    companion object CREATOR : Parcelable.Creator<PickerItemOperationDelete> {
        override fun createFromParcel(parcel: Parcel): PickerItemOperationDelete {
            return PickerItemOperationDelete(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PickerItemOperationDelete?> {
            return arrayOfNulls(size)
        }
    }

}
