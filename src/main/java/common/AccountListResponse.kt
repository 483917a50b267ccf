/*
 * Parcelable response model carrying a list of picker items and a transformation string. The
 * parcel constructor and writeToParcel must keep the same field order: base fields, item count,
 * items, then transformation. validate rejects an instance whose items were never set.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import o.AbstractPickerItem as AccountItem
import o.ParcelHelper
import o.ValueModel as ResponseBase

open class AccountListResponse : ResponseBase {
    private val pickerType = "AEBankCardPicker"
    lateinit var items: List<AccountItem>
    @JvmField
    var transformation: String = "transformation/card"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val itemSize = parcel.readInt()
        // A negative count leaves items uninitialized, so validate then throws; a count of zero
        // gives an empty list.
        if (itemSize >= 0) {
            items = mutableListOf()
            for (i in 0 until itemSize) {
                (items as MutableList<AccountItem>).add(ParcelHelper.readParcelable<AccountItem>(parcel))
            }
        }
        // A null string in the parcel becomes an empty transformation rather than the default
        // value.
        transformation = parcel.readString() ?: ""
    }
 
    final override fun elementType(): String = pickerType
    override fun toString(): String = pickerType
    final override fun validate() {
        super.validate()
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEBankCardPicker is missing")
        }
    }
 
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // After the count, each item is written as its class name followed by the parcelable
        // itself.
        dest.writeInt(items.size)
        items.forEach {
            val parcelable = it as Parcelable
            dest.writeString(parcelable::class.java.name)
            dest.writeParcelable(parcelable, 0)
        }
        dest.writeString(transformation)
    }
 
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListResponse> = object : Parcelable.Creator<AccountListResponse> {
            override fun createFromParcel(parcel: Parcel) = AccountListResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AccountListResponse>(size)
        }
    }
}
