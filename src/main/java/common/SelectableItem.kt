package common

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper
import o.SerbiaAccountParserTemplate

/**
 * A choice of a radio list that keeps its own selection ("SelectableItem"): its value and whether
 * it is selected. The list sends the values of its selected choices as its value.
 */
open class SelectableItem() : SerbiaAccountParserTemplate() {

    override var value: String? = null

    @JvmField
    var selected: Boolean = false

    constructor(value: String?, selected: Boolean) : this() {
        this.value = value
        this.selected = selected
    }

    constructor(parcel: Parcel) : this(parcel.readString(), ParcelHelper.readBoolean(parcel))

    override fun typeName(): String = "SelectableItem"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        ParcelHelper.writeBoolean(dest, selected)
    }

    companion object CREATOR : Parcelable.Creator<SelectableItem> {
        override fun createFromParcel(parcel: Parcel) = SelectableItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SelectableItem>(size)
    }
}
