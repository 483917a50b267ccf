/*
 * Picker item holding an optional LabelText template and a required account, saved to a Parcel
 * after the base class state. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, so the two must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as PickerContent
import o.AbstractPickerItem
import o.LabelText
import o.ParcelHelper

/**
 * product picker item
 */
open class ProductPickerItem : AbstractPickerItem {
    final override fun getTypeName() = typeName

    private val typeName: String = "ProductPickerItem"

    var referenceTemplate: LabelText? = null

    lateinit var account: PickerContent

    constructor() : super()

    constructor(_parcel: Parcel) : super(_parcel) {
        // A nonzero leading int means a template follows, and zero leaves it null.
        referenceTemplate = if (_parcel.readInt() != 0) ParcelHelper.readWithClassName(_parcel) as LabelText? else null
        account = ParcelHelper.readWithClassName(_parcel) as PickerContent
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableWithClassName(dest, referenceTemplate)
        // The class name goes first so the reader can rebuild the concrete type. An unset account
        // throws here.
        account.let {
                it ->
            dest.writeString(it::class.java.name)
            dest.writeParcelable(it, 0)
        }
    }

    override fun toString() = "ProductPickerItem"

    final override fun validate() {
        super.validate()
        // isInitialized checks the lateinit field without triggering its access exception.
        if (!this::account.isInitialized) {
            throw RuntimeException("Required response field content of type ProductPickerItem is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductPickerItem> {
        override fun createFromParcel(parcel: Parcel): ProductPickerItem = ProductPickerItem(parcel)
        override fun newArray(size: Int): Array<ProductPickerItem?> = arrayOfNulls(size)
    }
}
