/*
 * Picker operation carrying replacement picker items. They are appended to the superclass parcel
 * data as a count followed by, for each item, its class name and its parcelled form. The reader
 * rebuilds each item through ParcelHelper.readTypedParcelable, so the two sides stay aligned only
 * if that helper consumes exactly this layout.
 */
package app

import o.AbstractPickerItem
import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class PickerItemOperationReplace: PickerItemOperation {
    private val type: String = "PickerItemOperationReplace"

    lateinit var pickerItems: List<AbstractPickerItem>

    constructor() : super()

    constructor (parcel: Parcel)  : super(parcel) {
        val size = parcel.readInt()
        // A negative count leaves pickerItems unset, which validate then reports as missing.
        if (size >= 0) {
            pickerItems = ArrayList()
            for (i in 0 until size) {
                (pickerItems as MutableList<AbstractPickerItem>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
        parcel.writeInt(pickerItems.size)
        for(item in pickerItems) {
            // The concrete class name goes ahead of each item, since the list mixes
            // AbstractPickerItem subtypes and the declared type alone does not say which one was
            // written.
            parcel.writeString(item.javaClass.name)
            parcel.writeParcelable(item, 0)
        }
    }

    final override fun validate() {
        super.validate()
        if (!this::pickerItems.isInitialized) {
            throw RuntimeException("Required response field pickerItems of type PickerItemOperationReplace is missing")
        }
    }

    final override fun typeName(): String {
        return type
    }

    override fun toString(): String {
        return type
    }

    companion object CREATOR : Parcelable.Creator<PickerItemOperationReplace> {
        override fun createFromParcel(parcel: Parcel): PickerItemOperationReplace {
            return PickerItemOperationReplace(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PickerItemOperationReplace?> {
            return arrayOfNulls(size)
        }
    }
}
